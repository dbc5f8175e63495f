/*
 * Starts a social sign-in when invoked, choosing the provider from classId and handing the stored
 * Activity to the view model's signIn.
 */
package app.signin;

import android.app.Activity;

import app.auth2.AuthProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SocialSignInAction
        implements Function0 {
    public final int classId;
    /**
     * May be null; every branch checks it before use.
     */
    public final Activity activity;
    public final SignInViewModel viewModel;

    public SocialSignInAction(Activity activity, SignInViewModel signInViewModel, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        Activity activity = this.activity;
        SignInViewModel signInViewModel = this.viewModel;
        // classId 0 selects Google, 1 selects Twitter and any other value selects Apple. With a
        // null Activity each branch skips signIn and still returns Unit, so the action does
        // nothing.
        switch (id) {
            case 0:
                if (activity != null) {
                    signInViewModel.signIn(activity, AuthProvider.Google);
                }
                return Unit.INSTANCE;
            case 1:
                if (activity != null) {
                    signInViewModel.signIn(activity, AuthProvider.Twitter);
                }
                return Unit.INSTANCE;
            default:
                if (activity != null) {
                    signInViewModel.signIn(activity, AuthProvider.Apple);
                }
                return Unit.INSTANCE;
        }
    }
}
