/*
 * Writes one boolean into MainViewModel's uiState. invoke builds a fresh instance carrying the
 * value and runs its body at once. The body swaps the current MyPageUiState for a copy whose fifth
 * value slot holds that boolean, retrying until the swap succeeds.
 */
package app.mypage;

import base.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;

public final class ToggleFlagAction extends SuspendLambda implements SuspendFunction2 {
   public boolean flag;
   public final MainViewModel viewModel;

   public ToggleFlagAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // Each call gets its own instance, so create never changes this receiver's flag.
      ToggleFlagAction action = new ToggleFlagAction(this.viewModel, continuation);
      // Unboxing a null Boolean here throws a NullPointerException before any state is touched.
      action.flag = (Boolean) value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean flagValue = (Boolean) value;
      ToggleFlagAction action = (ToggleFlagAction) this.create(flagValue, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs synchronously and its return value is dropped; invoke returns Unit on every
      // path.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result goes to DialogComponents.throwIfFailure before any state is read.
      DialogComponents.throwIfFailure(result);
      boolean flagValue = this.flag;
      MutableStateFlow stateFlow = this.viewModel.uiState;

      // Re-reads and retries whenever compareAndSet fails, so a change made by another writer
      // between the read and the write is not overwritten.
      while (true) {
         Object current = stateFlow.getValue();
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, null, null, false, flagValue, false, false, false, false, false, false, null, false, false, false, null, null, null, false, false, null, null, 4194287);
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
