/*
 * One click handler for two controls on the invite screen, chosen by the index passed in. Index 0
 * triggers the activity's back dispatch. Any other index reads the current invitation from the
 * view model and, if it has a share link, launches a coroutine in the view lifecycle scope to
 * share it.
 */
package app.invite;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import network2.Invitation;

import kr.landebex.solroro.feature.mypage.invite.InviteFragment;

public final class InviteClickListener implements View.OnClickListener {
    public final int index;
    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final InviteFragment fragment = this.fragment;
        switch (this.index) {
            default:
                // The cast requires the fragment's view model to be an InviteViewModel. A value
                // that has not loaded yet, or has no link, makes the click do nothing.
                Invitation invitation = (Invitation) ((InviteViewModel) fragment.getViewModel()).stateLiveData.getValue();
                if (invitation != null && invitation.shareLink != null) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    final String shareLink = invitation.shareLink;
                    // The link is captured before launch, so later state changes don't alter it,
                    // and the job is cancelled if the view lifecycle is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> InviteShareContinuationKt.shareInvite(fragment, shareLink, continuation));
                }
                return;
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
