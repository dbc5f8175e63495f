package app.channel;

import androidx.recyclerview.widget.DiffUtil;

import app.community2.CommunityItem;

import kotlin.jvm.internal.Intrinsics;

public final class CelebItemDiffCallback extends DiffUtil.ItemCallback<CommunityItem> {
    @Override
    public final boolean areItemsTheSame(CommunityItem oldItem, CommunityItem newItem) {
        // Items match when safeEquals reports the two CommunityItem values equal; both arguments
        // must be CommunityItem or the cast throws.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(CommunityItem oldItem, CommunityItem newItem) {
        CommunityItem oldItem1 = oldItem;
        CommunityItem newItem1 = newItem;
        // Contents compare by id only, so an item with the same id but a changed name or count is
        // not rebound.
        return oldItem1.id == newItem1.id;
    }
}
