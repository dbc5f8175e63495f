package app.login;

import com.google.android.gms.tasks.OnFailureListener;

import app.goodsmain.ConstantStateLambda;

import app.obritec.ui2.AddressFormKt;

import bh.CommunityPostsDetailTab;

import cb.BannedUserException;
import cb.CancelledLoginException;

import kr.landebex.solroro.dialog.login.DialogLoginBanID;
import kr.landebex.solroro.feature.signin.LoginFragment;

/**
 * Routes a failed login task to the user. Cancellation is ignored, a ban shows the ban dialog, and
 * every other error goes to the main view model.
 */
public final class LoginFailureListener implements OnFailureListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFailureListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                CommunityPostsDetailTab[] communityPostsDetailTabArr = LoginFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(loginFragment, "this$0");
                AddressFormKt.checkParameterNotNull(exc, "it");
                // A user-cancelled login is silent, with no dialog and no error report.
                if (!(exc instanceof CancelledLoginException)) {
                    if (exc instanceof BannedUserException) {
                        // The dialog is shown on the activity's fragment manager.
                        new DialogLoginBanID(ConstantStateLambda.Variant29).show(loginFragment.requireActivity().getSupportFragmentManager(), null);
                        break;
                    } else {
                        loginFragment.getMainViewModel().handleError(exc);
                        break;
                    }
                }
                break;
            default:
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = LoginFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(loginFragment, "this$0");
                AddressFormKt.checkParameterNotNull(exc, "it");
                if (!(exc instanceof CancelledLoginException)) {
                    if (exc instanceof BannedUserException) {
                        // This kind differs from kind 0 only in the argument passed to the ban
                        // dialog.
                        new DialogLoginBanID(DefaultRalveNo.INSTANCE).show(loginFragment.requireActivity().getSupportFragmentManager(), null);
                        break;
                    } else {
                        loginFragment.getMainViewModel().handleError(exc);
                        break;
                    }
                }
                break;
        }
    }
}
