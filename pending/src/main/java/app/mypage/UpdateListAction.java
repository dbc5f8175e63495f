/*
 * Replaces the item list held in MainViewModel's uiState. invoke makes a fresh instance with the
 * list and runs its body straight away. The body copies the current MyPageUiState with the list in
 * the third value slot and installs it through a compareAndSet retry loop.
 */
package app.mypage;

import base.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import java.util.List;

public final class UpdateListAction extends SuspendLambda implements SuspendFunction2 {
   public Object items;
   public final MainViewModel viewModel;

   public UpdateListAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object items, Continuation2 continuation) {
      // Each call builds its own instance, so concurrent calls never share an items field.
      UpdateListAction action = new UpdateListAction(this.viewModel, continuation);
      action.items = items;
      return action;
   }

   @Override
   public final Object invoke(Object items, Object continuation) {
      // Any non-List value fails this cast with ClassCastException before create runs.
      UpdateListAction action = (UpdateListAction) this.create((List) items, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // The body executes synchronously and its result is ignored; Unit is returned.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      List list = (List) this.items;
      MutableStateFlow stateFlow = this.viewModel.uiState;

      while (true) {
         Object current = stateFlow.getValue();
         // The list reference goes into the copy as received, so an empty list or null is stored
         // unchanged.
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, null, list, false, false, false, false, false, false, false, false, null, false, false, false, null, null, null, false, false, null, null, 4194299);
         // A failed compareAndSet means uiState changed after the read, so the loop retries from
         // the latest value.
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
