/*
 * Handles clicks on the community info screen, where one listener class serves several buttons
 * through the action code fixed at construction. Codes 0 to 3 go back, open the edit screen, open
 * the quit screen or open the close screen. Any other code sends a friend request for the
 * community's manager. Each branch reads its data from the fragment at click time, so the id,
 * channel and loaded community info are current when the click happens.
 */
package app.callback2;

import android.view.View;

import app.community2.Community;
import app.model2.Friend;

import kr.landebex.solroro.MainActivityViewModel;
import kr.landebex.solroro.feature.community.home.info.CommunityInfoFragment;

import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

public final class CommunityInfoClickListener implements View.OnClickListener {

    /**
     * Negative values and values above 3 all reach the default friend-request branch.
     */
    public final int action;

    public final CommunityInfoFragment fragment;

    public CommunityInfoClickListener(CommunityInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        CommunityInfoFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes through the activity's back dispatcher, so registered back callbacks run as
                // they would for a system back press.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                long communityId = fragment.getCommunityId();
                fragment.navigate(new ActionToCommunityInfoEditFragment(communityId), null, false);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Channels 104 and 105 navigate with a pop-up target
                if (fragment.getFromChannel() == 104 || fragment.getFromChannel() == 105) {
                    long communityId = fragment.getCommunityId();
                    int fromChannel = fragment.getFromChannel();
                    fragment.navigate(new ActionToQuitCommunityFragment(communityId, fromChannel), R.id.channelFragment, true);
                    return;
                }
                long communityId = fragment.getCommunityId();
                int fromChannel = fragment.getFromChannel();
                // Any other channel value navigates with a null target and false.
                fragment.navigate(new ActionToQuitCommunityFragment(communityId, fromChannel), null, false);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Mirrors the quit branch: the same two channel values decide whether close
                // navigation gets the pop-up target.
                if (fragment.getFromChannel() == 104 || fragment.getFromChannel() == 105) {
                    long communityId = fragment.getCommunityId();
                    int fromChannel = fragment.getFromChannel();
                    fragment.navigate(new ActionToCloseCommunityFragment(communityId, fromChannel), R.id.channelFragment, true);
                    return;
                }
                long communityId = fragment.getCommunityId();
                int fromChannel = fragment.getFromChannel();
                fragment.navigate(new ActionToCloseCommunityFragment(communityId, fromChannel), null, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Community community2 = fragment.getCommunityViewModel().getCommunityInfo().getValue();
                // Stays -1 when the community info value is null.
                long managerId = -1L;
                if (community2 != null) {
                    managerId = community2.managerId;
                }
                Community community3 = fragment.getCommunityViewModel().getCommunityInfo().getValue();
                // String.valueOf turns a missing community or nickname into the text null; e.g.
                // with no community loaded, both nickname and thumbnail become that four-letter
                // string.
                String managerNickNameText = String.valueOf(community3 != null ? community3.managerNickName : null);
                Community community4 = fragment.getCommunityViewModel().getCommunityInfo().getValue();
                String managerThumbnailUrl = String.valueOf(community4 != null ? community4.managerThumbnailUrl : null);
                // The fragment's community id is passed alongside the Friend built from the
                // manager fields.
                fragment.getMainViewModel().requestFriend(fragment.getCommunityId(), new Friend(8, managerId, managerNickNameText, managerThumbnailUrl));
                return;
            }
        }
    }
}
