package app.callback2;

import app.community2.CommunityTags;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tag list diffing: areItemsTheSame matches two tags by id alone, while areContentsTheSame compares the whole objects.
 */
public final class CommunityInfoDiffCallback extends DiffUtil.ItemCallback<CommunityTags> {
    @Override
    public final boolean areContentsTheSame(CommunityTags communityTag1, CommunityTags communityTag2) {
        return Intrinsics.areEqual(communityTag1, communityTag2);
    }

    @Override
    public final boolean areItemsTheSame(CommunityTags communityTag1, CommunityTags communityTag2) {
        long itemId = communityTag1.id;
        long itemId2 = communityTag2.id;
        return itemId == itemId2;
    }
}
