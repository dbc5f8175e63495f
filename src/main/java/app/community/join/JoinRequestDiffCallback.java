/*
 * Diff rules for the member list: two items are the same row when their memberId matches, and that
 * row rebinds only when the whole items are not equal.
 */
package app.community.join;

import androidx.recyclerview.widget.DiffUtil;

import app.community2.CommunityMemberItem;
import kotlin.jvm.internal.Intrinsics;




public final class JoinRequestDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CommunityMemberItem) oldItem, (CommunityMemberItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CommunityMemberItem oldMember = (CommunityMemberItem) oldItem;
        CommunityMemberItem newMember = (CommunityMemberItem) newItem;
        return oldMember.memberId == newMember.memberId;
    }
}
