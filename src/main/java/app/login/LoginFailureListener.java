/*
 * Reacts to a failed sign-in task for LoginFragment. Both kinds behave the same: web-auth
 * exceptions are ignored, an invalid-user exception opens the ban dialog, and any other exception
 * goes to the main view model's error handling.
 */
package app.login;

import com.google.android.gms.tasks.OnFailureListener;


import kotlin.Unit;


import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthWebException;

import kr.landebex.solroro.dialog.login.DialogLoginBanID;
import kr.landebex.solroro.feature.signin.LoginFragment;

public final class LoginFailureListener implements OnFailureListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFailureListener(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                // FirebaseAuthWebException is checked first and leads to no action at all.
                if (!(exc instanceof FirebaseAuthWebException)) {
                    if (exc instanceof FirebaseAuthInvalidUserException) {
                        // The ban dialog is attached to the activity's support fragment manager,
                        // and its close callback does nothing.
                        new DialogLoginBanID(() -> Unit.INSTANCE).show(loginFragment.requireActivity().getSupportFragmentManager(), null);
                        break;
                    } else {
                        loginFragment.getMainViewModel().handleError(exc);
                        break;
                    }
                }
                break;
            default:
                if (!(exc instanceof FirebaseAuthWebException)) {
                    if (exc instanceof FirebaseAuthInvalidUserException) {
                        new DialogLoginBanID(() -> Unit.INSTANCE).show(loginFragment.requireActivity().getSupportFragmentManager(), null);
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
