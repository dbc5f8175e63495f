package app.community;

import app.community2.CommunityItem;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose.ItemDiffCallbackBase;

public final class CommunityDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object communityItem, Object communityItem2) {
        return AddressFormKt.safeEquals((CommunityItem) communityItem, (CommunityItem) communityItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object communityItem, Object communityItem2) {
        CommunityItem oldItem = (CommunityItem) communityItem;
        CommunityItem newItem = (CommunityItem) communityItem2;
        // Two items count as the same entry when their ids match, even if other fields changed.
        // areContentsTheSame then decides whether the row is rebound.
        return oldItem.id == newItem.id;
    }
}
