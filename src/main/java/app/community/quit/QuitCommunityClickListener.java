/*
 * One listener type serves three controls on the quit-community screen and picks its behavior from
 * the action code given at construction.
 */
package app.community.quit;

import android.view.View;

import kr.landebex.solroro.feature.community.home.quit.QuitCommunityFragment;



public final class QuitCommunityClickListener implements View.OnClickListener {
    public final int action;
    public final QuitCommunityFragment fragment;

    public QuitCommunityClickListener(QuitCommunityFragment quitCommunityFragment, int action) {
        this.action = action;
        this.fragment = quitCommunityFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        QuitCommunityFragment quitCommunityFragment = this.fragment;
        // Action 0 goes through the activity's back dispatcher and 1 navigates up. Any other
        // value, not only 2, starts the leave request for the fragment's community id.
        switch (action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quitCommunityFragment, "this$0");
                quitCommunityFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quitCommunityFragment, "this$0");
                quitCommunityFragment.navigateUp();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quitCommunityFragment, "this$0");
                // Reads the view model and the id at click time, so a view model set after this
                // listener was created is the one used.
                QuitCommunityViewModel quitCommunityViewModel = (QuitCommunityViewModel) quitCommunityFragment.getViewModel();
                long longValue = quitCommunityFragment.getCommunityId();
                QuitCommunityLeaveRequestKt.launchQuitCommunityLeaveRequest(quitCommunityViewModel, longValue);
                return;
        }
    }
}
