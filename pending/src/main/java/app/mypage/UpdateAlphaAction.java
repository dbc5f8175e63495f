/*
 * Marks in MainViewModel's uiState whether an ItemList event is an OnOption. invoke builds a fresh
 * instance holding the event and runs its body immediately. The body copies the current
 * MyPageUiState with that test in the tenth value slot and swaps it in, retrying until the swap
 * wins.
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

public final class UpdateAlphaAction extends SuspendLambda implements SuspendFunction2 {
   public Object event;
   public final MainViewModel viewModel;

   public UpdateAlphaAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object event, Continuation2 continuation) {
      // Each call creates its own instance, so concurrent invocations never share an event field.
      UpdateAlphaAction action = new UpdateAlphaAction(this.viewModel, continuation);
      action.event = event;
      return action;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // The cast to ItemList happens before create, so a value of another type fails with
      // ClassCastException and no instance is made.
      UpdateAlphaAction action = (UpdateAlphaAction) this.create((ItemList) event, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs at once and its return value is dropped; Unit is always returned.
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
         // false, since instanceof is false for null.
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, null, null, false, false, false, false, false, false, item instanceof OnOption, false, null, false, false, false, null, null, null, false, false, null, null, 4193791);
         // On failure the loop re-reads uiState and rebuilds the copy, so another writer's change
         // is not lost.
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
