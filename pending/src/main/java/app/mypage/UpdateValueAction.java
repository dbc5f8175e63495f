/*
 * Records an OnOption event and its option in MainViewModel's uiState. invoke creates a fresh
 * instance with the event and runs its body at once. The body copies the current MyPageUiState
 * with the OnOption test in the eleventh value slot and the option, or null, in the twelfth. It
 * then swaps the copy in with compareAndSet, retrying until that succeeds.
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

public final class UpdateValueAction extends SuspendLambda implements SuspendFunction2 {
   public Object event;
   public final MainViewModel viewModel;

   public UpdateValueAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object event, Continuation2 continuation) {
      // Each call gets its own instance, so the event field is never shared.
      UpdateValueAction action = new UpdateValueAction(this.viewModel, continuation);
      action.event = event;
      return action;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // The cast to ItemList runs before create, so a value of another type fails with
      // ClassCastException first.
      UpdateValueAction action = (UpdateValueAction) this.create((ItemList) event, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend runs synchronously and its return value is ignored; Unit is returned.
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
         MyPageUiState state = (MyPageUiState) current;
         // Checking instanceof first guards the cast below: the option is read only when the event
         // really is an OnOption.
         boolean isOption = item instanceof OnOption;
         // Example: an OnOption event stores true plus its option; any other ItemList, or null,
         // stores false and a null option, so the two slots always agree.
         MyPageUiState updated = MyPageUiState.copy(state, false, null, null, false, false, false, false, false, false, false, isOption, isOption ? ((OnOption) item).option : null, false, false, false, null, null, null, false, false, null, null, 4191231);
         // A failed swap sends the loop back to read the newer uiState, so concurrent updates are
         // not overwritten.
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
