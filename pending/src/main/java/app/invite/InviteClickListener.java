package app.invite;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.model2.Invitation;
import app.ui.compose4.ScheduleUiKt;

import kr.landebex.solroro.feature.mypage.invite.InviteFragment;

/**
 * One listener class serves several views. Index 0 triggers back navigation, and every other index
 * shares the invitation link.
 */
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
                int i = InviteFragment.defaultIndex;
                AddressFormKt.checkParameterNotNull(fragment, "this$0");
                Invitation invitation = (Invitation) ((InviteViewModel) fragment.getViewModel()).stateLiveData.d();
                // Nothing happens until the state holds an invitation with a share link.
                if (invitation != null && invitation.shareLink != null) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AddressFormKt.checkNotNullMessage(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    final String str = invitation.shareLink;
                    // The coroutine runs in the view's lifecycle scope, not the fragment's.
                    CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new InviteShareContinuation(fragment, str, null), 3);
                }
                return;
            case 0:
                int j = InviteFragment.defaultIndex;
                AddressFormKt.checkParameterNotNull(fragment, "this$0");
                // This hands the action to the activity's back-press dispatcher.
                fragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
        }
    }
}
