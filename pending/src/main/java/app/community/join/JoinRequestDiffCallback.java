package app.community.join;

import app.community2.CommunityMemberItem;

import app.ui.compose.u_2;

import app.obritec.ui2.j0_2;

public final class JoinRequestDiffCallback extends u_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return j0_2.H((CommunityMemberItem) oldItem, (CommunityMemberItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        CommunityMemberItem oldMember = (CommunityMemberItem) oldItem;
        CommunityMemberItem newMember = (CommunityMemberItem) newItem;
        return oldMember.memberId == newMember.memberId;
    }
}
