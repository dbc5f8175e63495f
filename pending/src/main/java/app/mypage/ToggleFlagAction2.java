/*
 * Sets one boolean in MainViewModel's uiState. invoke makes a new instance holding the value and
 * runs its body straight away. The body copies the current MyPageUiState with the boolean in the
 * fifteenth value slot and installs it with compareAndSet, looping until that succeeds.
 */
package app.mypage;

import base.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;

public final class ToggleFlagAction2 extends SuspendLambda implements SuspendFunction2 {
   public boolean flag;
   public final MainViewModel viewModel;

   public ToggleFlagAction2(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // A new instance is returned on every call, leaving this receiver's flag untouched.
      ToggleFlagAction2 action = new ToggleFlagAction2(this.viewModel, continuation);
      // A null Boolean fails on unboxing here with a NullPointerException.
      action.flag = (Boolean) value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean flagValue = (Boolean) value;
      ToggleFlagAction2 action = (ToggleFlagAction2) this.create(flagValue, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend runs inline and its result is ignored, so callers always get Unit.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Passes the incoming result to DialogComponents.throwIfFailure before doing any work.
      DialogComponents.throwIfFailure(result);
      boolean flagValue = this.flag;
      MutableStateFlow stateFlow = this.viewModel.uiState;

      // Each failed compareAndSet means uiState changed after the read, so the loop rebuilds the
      // copy from the newer value rather than discarding that change.
      while (true) {
         Object current = stateFlow.getValue();
         MyPageUiState state = (MyPageUiState) current;
         // Returns from inside the loop on success instead of breaking out of it; the result is
         // the same Unit.
         if (stateFlow.compareAndSet(current, MyPageUiState.copy(state, false, null, null, false, false, false, false, false, false, false, false, null, false, false, flagValue, null, null, null, false, false, null, null, 4177919))) {
            return Unit.INSTANCE;
         }
      }
   }
}
