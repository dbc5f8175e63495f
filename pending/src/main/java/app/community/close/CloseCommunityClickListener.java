/*
 * Routes clicks from the close-community screen by a fixed action code. Code 0 calls c() on the
 * host activity's back-pressed dispatcher, and code 1 navigates up through the fragment. Any other
 * code starts a CloseCommunityWaitTask for the fragment's community id in the view model's
 * coroutine scope.
 */
package app.community.close;

import android.view.View;

import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

public final class CloseCommunityClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built. Only 0 and 1 are matched, so every other value, including
     * a negative one, starts the wait task.
     */
    public final int action;
    public final CloseCommunityFragment fragment;

    public CloseCommunityClickListener(CloseCommunityFragment closeCommunityFragment, int action) {
        this.action = action;
        this.fragment = closeCommunityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CloseCommunityFragment closeCommunityFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = CloseCommunityFragment.INITIAL_VALUE;
                // Throws if the listener was built with a null fragment, before any navigation or
                // launch.
                AddressFormKt.checkParameterNotNull(closeCommunityFragment, "this$0");
                closeCommunityFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            }
            case 1: {
                int initialValue = CloseCommunityFragment.INITIAL_VALUE;
                AddressFormKt.checkParameterNotNull(closeCommunityFragment, "this$0");
                closeCommunityFragment.navigateUp();
                return;
            }
            default: {
                int initialValue = CloseCommunityFragment.INITIAL_VALUE;
                AddressFormKt.checkParameterNotNull(closeCommunityFragment, "this$0");
                CloseCommunityViewModel closeCommunityViewModel = (CloseCommunityViewModel) closeCommunityFragment.getViewModel();
                // The value is cast to Number, so any other type fails with ClassCastException
                // before the task is created.
                long longValue = ((Number) closeCommunityFragment.communityId.getValue()).longValue();
                // The launch is not awaited, so the click returns as soon as the task is
                // scheduled.
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(closeCommunityViewModel), null, 0, new CloseCommunityWaitTask(closeCommunityViewModel, longValue, null), 3);
                return;
            }
        }
    }
}
