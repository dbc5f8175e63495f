/*
 * Records in MainViewModel's uiState whether an ItemList event is an OnOption. invoke makes a new
 * instance carrying the event and executes its body directly. The body copies the current
 * MyPageUiState with that result in the fourteenth value slot and installs it through a
 * compareAndSet retry loop.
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

public final class UpdateBoolAction extends SuspendLambda implements SuspendFunction2 {
   public Object event;
   public final MainViewModel viewModel;

   public UpdateBoolAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object event, Continuation2 continuation) {
      // A separate instance per call keeps each event in its own field.
      UpdateBoolAction action = new UpdateBoolAction(this.viewModel, continuation);
      action.event = event;
      return action;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // Casting to ItemList before create means a wrong type throws ClassCastException before any
      // state work.
      UpdateBoolAction action = (UpdateBoolAction) this.create((ItemList) event, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend runs synchronously; its result is discarded and Unit returned.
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
         // Example: an OnOption event yields true; any other ItemList, or null, yields false
         // because instanceof rejects null.
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, null, null, false, false, false, false, false, false, false, false, null, false, item instanceof OnOption, false, null, null, null, false, false, null, null, 4186111);
         // A failed compareAndSet means uiState moved on, so the copy is rebuilt from the fresh
         // value before trying again.
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
