package app.community.member;

import app.community2.CommunityMemberItem;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose.ItemDiffCallbackBase;

/**
 * Row identity uses whole-item equality through safeEquals, while content sameness compares only
 * memberId.
 */
public final class MemberDiffCallback extends ItemDiffCallbackBase {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return AddressFormKt.safeEquals(((CommunityMemberItem) oldItem), (CommunityMemberItem) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityMemberItem oldItem2 = (CommunityMemberItem) oldItem;
        CommunityMemberItem newItem2 = (CommunityMemberItem) newItem;
        return oldItem2.memberId == newItem2.memberId;
    }

}
