/*
 * Click listener for OfficialGalnenorDetailFragment that branches on clickAction. A value of 0
 * sends a back press through the activity's OnBackPressedDispatcher. Any other value launches a
 * coroutine in the view lifecycle scope that calls GalnenorDetailJoinTaskKt.joinGalnenor with the
 * share link from the view model's current uiState.
 */
package galnenor.detail.actions;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import app.comment.GalnenorDetail;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment;

public final class OfficialGalnenorDetailClickListener implements View.OnClickListener {

    public final int $clickAction;
    public final OfficialGalnenorDetailFragment $fragment;

    public OfficialGalnenorDetailClickListener(OfficialGalnenorDetailFragment officialGalnenorDetailFragment, int clickAction) {
        this.$clickAction = clickAction;
        this.$fragment = officialGalnenorDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickAction = this.$clickAction;
        OfficialGalnenorDetailFragment fragment = this.$fragment;
        // Only 0 has its own case, so for example 1 and 5 both take the join path.
        switch (clickAction) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Read when the click happens, so it is the link in uiState at that moment rather
                // than when the listener was created.
                String shareLink = ((GalnenorDetail) fragment.getViewModel().getUiState().getValue()).shareLink;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The view lifecycle scope cancels this coroutine when the fragment's view is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> GalnenorDetailJoinTaskKt.joinGalnenor(fragment, shareLink, continuation));
                return;
        }
    }
}
