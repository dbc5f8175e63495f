/*
 * Routes a click on the login info screen by the action code given at construction. Action 1 shows
 * a confirmation dialog whose confirm callback starts sign-out in the view model's scope. Other
 * values start the view model job directly, with a callback adapter built on the fragment.
 */
package app.mypage.logininfo;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.callback2.CallbackAdapter;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment;
import kr.landebex.solroro.R;

/**
 * Click handler of the login info screen; {@code action} selects between going back,
 * showing the confirmation dialog and starting the view model job.
 */
public final class LoginInfoClickListener implements View.OnClickListener {
  /**
   * 0 goes back, 1 shows the confirmation dialog, and any other value launches ResultCallbackRunner.
   */
  public final int action;
  /**
   * Host fragment; each click reads its current view model.
   */
  public final LoginInfoFragment fragment;

  public LoginInfoClickListener(
      LoginInfoFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    LoginInfoFragment fragment = this.fragment;
    switch (action) {
      case 0: {
        // Going through the activity's back dispatcher lets registered back callbacks run before
        // the default back handling.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 1: {
        String message = fragment.getString(R.string.login_info_sign_out_message);
        // Confirming signs out (SignOutHandler).
        LoginInfoViewModel signOutModel = (LoginInfoViewModel) fragment.getViewModel();
        // The coroutine starts only when the user confirms, and it runs in the view model's scope,
        // which is cancelled when the view model is cleared.
        kotlin.jvm.functions.Function0<Unit> onConfirm = () -> {
          BuildersKt.launch(ViewModelKt.getViewModelScope(signOutModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> new SignOutHandler(signOutModel).run(continuation));
          return Unit.INSTANCE;
        };
        TitleDialog dialog = new TitleDialog(message, true, null, null, onConfirm, null);
        try {
          // Any Throwable from showing the dialog is caught and ignored, so the click returns
          // normally.
          fragment.showDialog(dialog);
        } catch (Throwable e) {
        }
        return;
      }
      default: {
        LoginInfoViewModel viewModel = (LoginInfoViewModel) fragment.getViewModel();
        // The value 22 is passed through to the adapter unchanged, and the adapter is handed to
        // the runner together with the view model.
        CallbackAdapter onDone = new CallbackAdapter(fragment, 22);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new ResultCallbackRunner(viewModel, onDone).run(continuation));
        return;
      }
    }
  }
}
