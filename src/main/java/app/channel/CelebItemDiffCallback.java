package app.channel;

import androidx.recyclerview.widget.DiffUtil;

import app.community2.CommunityItem;

import kotlin.jvm.internal.Intrinsics;

public final class CelebItemDiffCallback extends DiffUtil.ItemCallback<CommunityItem> {
    @Override
    public final boolean areItemsTheSame(CommunityItem oldItem, CommunityItem newItem) {
        // Items match when their ids are equal.
        return oldItem.id == newItem.id;
    }

    @Override
    public final boolean areContentsTheSame(CommunityItem oldItem, CommunityItem newItem) {
        CommunityItem oldItem1 = oldItem;
        CommunityItem newItem1 = newItem;
        // Contents match when the two CommunityItem values are equal, so a changed name or count
        // is rebound.
        return Intrinsics.areEqual(oldItem1, newItem1);
    }
}
