/*
 * Tells MemberAdapter's ListAdapter how to match old and new member rows and whether a matched row
 * must be rebound.
 */
package app.community.member;

import app.community2.CommunityMemberItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Row identity compares only memberId, while content sameness uses whole-item equality.
 */
public final class MemberDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items are cast to CommunityMemberItem, so any other list element throws
        // ClassCastException.
        return ((CommunityMemberItem) oldItem).memberId == ((CommunityMemberItem) newItem).memberId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityMemberItem oldItem2 = (CommunityMemberItem) oldItem;
        CommunityMemberItem newItem2 = (CommunityMemberItem) newItem;
        // Null-safe equals on the whole item.
        return Intrinsics.areEqual(oldItem2, newItem2);
    }

}
