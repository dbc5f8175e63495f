/*
 * Handles the gift box fragment's clicks according to the action code given at construction. Code
 * 0 navigates back, and any other code reloads the gifts in the view model's scope.
 */
package app.giftbox;

import android.view.View;

import kr.landebex.solroro.feature.present.GiftBoxFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GiftBoxClickListener implements View.OnClickListener {
    public final int action;
    public final GiftBoxFragment fragment;

    public GiftBoxClickListener(GiftBoxFragment giftBoxFragment, int action) {
        this.action = action;
        this.fragment = giftBoxFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        GiftBoxFragment giftBoxFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(giftBoxFragment, "this$0");
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run before the default back behaviour.
                giftBoxFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(giftBoxFragment, "this$0");
                GiftBoxViewModel giftBoxViewModel = (GiftBoxViewModel) giftBoxFragment.getViewModel();
                // The reload job runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(giftBoxViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new GiftBoxReloadJob(giftBoxViewModel).invoke(continuation));
                return;
        }
    }
}
