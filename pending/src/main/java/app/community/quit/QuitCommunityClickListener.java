package app.community.quit;

import android.view.View;

import kr.landebex.solroro.feature.community.home.quit.QuitCommunityFragment;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.CoroutineLauncher;
import app.obritec.ui2.AddressFormKt;

/**
 * One listener class serves three buttons, and action picks the behaviour.
 */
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
        // 0 goes through the back-press dispatcher, 1 calls navigateUp, and every other value
        // leaves the community.
        switch (action) {
            case 0:
                int backInit = QuitCommunityFragment.$r8$clinit;
                AddressFormKt.checkParameterNotNull(quitCommunityFragment, "this$0");
                quitCommunityFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            case 1:
                int navigateInit = QuitCommunityFragment.$r8$clinit;
                AddressFormKt.checkParameterNotNull(quitCommunityFragment, "this$0");
                quitCommunityFragment.navigateUp();
                return;
            default:
                int leaveInit = QuitCommunityFragment.$r8$clinit;
                AddressFormKt.checkParameterNotNull(quitCommunityFragment, "this$0");
                QuitCommunityViewModel quitCommunityViewModel = (QuitCommunityViewModel) quitCommunityFragment.getViewModel();
                // Reads the community id at click time, then starts QuitCommunityLeaveRequest in
                // the view model's coroutine scope.
                long longValue = ((Number) quitCommunityFragment.communityId$delegate.getValue()).longValue();
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(quitCommunityViewModel), null, 0, new QuitCommunityLeaveRequest(quitCommunityViewModel, longValue, null), 3);
                return;
        }
    }
}
