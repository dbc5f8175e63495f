/*
 * Click handler bound to one row's member item. Approve and reject reach the view model's
 * decideMember with the fragment's community id, the item's memberId and the matching
 * MemberStatus.
 */
package app.community.join;

import android.view.View;

import app.community2.CommunityMemberItem;
import app.community2.MemberStatus;
import kr.landebex.solroro.feature.community.home.join.CommunityJoinFragment;




/**
 * position selects the action. 0 approves, 1 rejects, and 2 or any other value calls requestFriend
 * with this item.
 */
public final class JoinRequestActionClickListener implements View.OnClickListener {

    public final int position;
    public final CommunityMemberItem joinRequest;
    public final JoinRequestAdapter adapter;

    public JoinRequestActionClickListener(JoinRequestAdapter adapter, CommunityMemberItem joinRequest, int position) {
        this.position = position;
        this.adapter = adapter;
        this.joinRequest = joinRequest;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        CommunityMemberItem joinRequest = this.joinRequest;
        JoinRequestAdapter adapter = this.adapter;
        switch (position) {
            case 0:
                // The adapter's listener is cast to CommunityJoinFragment, so approve and reject
                // need the listener to be that fragment, while requestFriend works on any
                // CommunityJoinNavigator.
                CommunityJoinFragment fragment = (CommunityJoinFragment) adapter.listener;
                fragment.getViewModel().decideMember(fragment.getCommunityId(), joinRequest.memberId, MemberStatus.Approval);
                break;
            case 1:
                CommunityJoinFragment fragment2 = (CommunityJoinFragment) adapter.listener;
                fragment2.getViewModel().decideMember(fragment2.getCommunityId(), joinRequest.memberId, MemberStatus.Reject);
                break;
            case 2:
                adapter.listener.requestFriend(joinRequest);
                break;
            // The adapter binds the name tap with code 3, which lands here and behaves exactly
            // like code 2.
            default:
                adapter.listener.requestFriend(joinRequest);
                break;
        }
    }
}
