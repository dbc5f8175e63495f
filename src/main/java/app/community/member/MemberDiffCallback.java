package app.community.member;

import app.community2.CommunityMemberItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Row identity uses whole-item equality through safeEquals, while content sameness compares only
 * memberId.
 */
public final class MemberDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((CommunityMemberItem) oldItem), (CommunityMemberItem) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityMemberItem oldItem2 = (CommunityMemberItem) oldItem;
        CommunityMemberItem newItem2 = (CommunityMemberItem) newItem;
        return oldItem2.memberId == newItem2.memberId;
    }

}
