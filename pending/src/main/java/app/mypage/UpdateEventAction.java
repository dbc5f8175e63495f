/*
 * Stores in MainViewModel's uiState whether an ItemList event is an OnOption. invoke creates a
 * fresh instance with the event and runs its body at once. The body copies the current
 * MyPageUiState with that test in the thirteenth value slot and swaps it in, looping until
 * compareAndSet succeeds.
 */
package app.mypage;

import base.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.model.ItemList;
import app.model.OnOption;

public final class UpdateEventAction extends SuspendLambda implements SuspendFunction2 {
   public Object event;
   public final MainViewModel viewModel;

   public UpdateEventAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object event, Continuation2 continuation) {
      // Every call builds its own instance, so the event field is never shared between calls.
      UpdateEventAction action = new UpdateEventAction(this.viewModel, continuation);
      action.event = event;
      return action;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // The ItemList cast happens first, so a value of another type throws ClassCastException
      // before create runs.
      UpdateEventAction action = (UpdateEventAction) this.create((ItemList) event, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // The body executes inline and its return value is ignored; Unit comes back every time.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      ItemList item = (ItemList) this.event;
      MutableStateFlow stateFlow = this.viewModel.uiState;

      while (true) {
         Object current = stateFlow.getValue();
         // Example: an OnOption event stores true; any other ItemList, or a null event, stores
         // false, because instanceof is false for null.
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, null, null, false, false, false, false, false, false, false, false, null, item instanceof OnOption, false, false, null, null, null, false, false, null, null, 4190207);
         // On a failed swap the loop starts over from the latest uiState value, so concurrent
         // updates are kept.
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
