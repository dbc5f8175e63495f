package app.channel;

import app.obritec.ui2.AddressFormKt;

import app.community2.CommunityItem;

import app.ui.compose.ItemDiffCallbackBase;

public final class CelebItemDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Items match when safeEquals reports the two CommunityItem values equal; both arguments
        // must be CommunityItem or the cast throws.
        return AddressFormKt.safeEquals((CommunityItem) oldItem, (CommunityItem) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityItem oldItem1 = (CommunityItem) oldItem;
        CommunityItem newItem1 = (CommunityItem) newItem;
        // Contents compare by id only, so an item with the same id but a changed name or count is
        // not rebound.
        return oldItem1.id == newItem1.id;
    }
}
