/*
 * Click handler shared by several controls of the join screen, where the int code fixed at
 * construction picks the action. Code 0 calls into the activity's back-pressed dispatcher, and 1
 * launches CommunityJoinShareSender with the community's share link in the view lifecycle's scope.
 * Code 2 empties the search box and the member query, and every other code launches
 * CommunityJoinViewModelTask with the fragment's community id.
 */
package app.community.join;

import android.view.View;

import app.community2.Community;

import kr.landebex.solroro.feature.community.home.join.CommunityJoinFragment;
import kr.landebex.solroro.feature.community.home.join.CommunityJoinViewModel;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;

public final class CommunityJoinClickListener implements View.OnClickListener {

    /**
     * An action code, not a list position; onClick maps each value to one action.
     */
    public final int position;
    public final CommunityJoinFragment fragment;

    public CommunityJoinClickListener(CommunityJoinFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        CommunityJoinFragment fragment = this.fragment;
        switch (position) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().c();
                break;
            case 1:
                String shareLink;
                Community community = (Community) fragment.getViewModel().events.d();
                // A missing community and a null link both fall back to the empty string, so the
                // sender always receives a non-null link.
                if (community == null || (shareLink = community.shareLink) == null) {
                    shareLink = "";
                }
                c1_2.J(f8.l_2.H0(fragment.getViewLifecycleOwner()),
                        null, 0, new CommunityJoinShareSender(fragment, shareLink, null), 3);
                break;
            case 2:
                // Clear the search field and the query.
                fragment.getBinding().etSearch.setText(null);
                fragment.getViewModel().memberSource.l("");
                break;
            default:
                CommunityJoinViewModel model = fragment.getViewModel();
                long communityId = fragment.getCommunityId();
                c1_2.J(e0_2.W0(model), null, 0, new CommunityJoinViewModelTask(model, communityId, null), 3);
                break;
        }
    }
}
