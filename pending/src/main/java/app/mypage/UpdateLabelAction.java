/*
 * Puts a UserProfile into MainViewModel's uiState. invoke builds a new instance holding the
 * profile and runs its body immediately. The body copies the current MyPageUiState with the
 * profile in the second value slot and installs it with compareAndSet, retrying until it succeeds.
 */
package app.mypage;

import base.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.model3.UserProfile;

public final class UpdateLabelAction extends SuspendLambda implements SuspendFunction2 {
   public Object profile;
   public final MainViewModel viewModel;

   public UpdateLabelAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object profile, Continuation2 continuation) {
      // Each call gets a fresh instance, so this receiver's profile field stays untouched.
      UpdateLabelAction action = new UpdateLabelAction(this.viewModel, continuation);
      action.profile = profile;
      return action;
   }

   @Override
   public final Object invoke(Object profile, Object continuation) {
      // Only UserProfile or null passes this cast; any other type fails with ClassCastException
      // before create.
      UpdateLabelAction action = (UpdateLabelAction) this.create((UserProfile) profile, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs synchronously and its result is discarded; invoke returns Unit.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      UserProfile userProfile = (UserProfile) this.profile;
      MutableStateFlow stateFlow = this.viewModel.uiState;

      while (true) {
         Object current = stateFlow.getValue();
         // The profile is stored as given, so a null profile is passed to copy unchanged.
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, userProfile, null, false, false, false, false, false, false, false, false, null, false, false, false, null, null, null, false, false, null, null, 4194301);
         // Returns from inside the loop once the swap succeeds; a failure re-reads uiState and
         // tries again with the newer value.
         if (stateFlow.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
