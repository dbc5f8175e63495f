/*
 * Copies four badge and ad flags from a UserStatus into MainViewModel's uiState. invoke creates a
 * fresh instance with the status and runs its body at once. The body copies the current
 * MyPageUiState with those flags in the fourth, seventh, eighth and ninth value slots and swaps it
 * in, retrying until compareAndSet succeeds.
 */
package app.mypage;

import base.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.model3.UserStatus;

public final class UpdateLayoutAction extends SuspendLambda implements SuspendFunction2 {
   public Object status;
   public final MainViewModel viewModel;

   public UpdateLayoutAction(MainViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object status, Continuation2 continuation) {
      // A new instance per call keeps each status value separate.
      UpdateLayoutAction action = new UpdateLayoutAction(this.viewModel, continuation);
      action.status = status;
      return action;
   }

   @Override
   public final Object invoke(Object status, Object continuation) {
      // The UserStatus cast runs before create, so a value of another type fails with
      // ClassCastException first.
      UpdateLayoutAction action = (UpdateLayoutAction) this.create((UserStatus) status, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend runs inline and its return value is dropped; Unit is always returned.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      UserStatus userStatus = (UserStatus) this.status;
      MutableStateFlow stateFlow = this.viewModel.uiState;

      while (true) {
         Object current = stateFlow.getValue();
         // A null status passes the cast but throws NullPointerException here when its fields are
         // read.
         MyPageUiState updated = MyPageUiState.copy((MyPageUiState) current, false, null, null, userStatus.hasNewProfileBadge, false, false, userStatus.hasRaffleTicketBadge, userStatus.canAdView, userStatus.hasAdPass, false, false, null, false, false, false, null, null, null, false, false, null, null, 4193847);
         // If another writer changed uiState after the read, compareAndSet fails and the loop
         // rebuilds the copy from the newer value.
         if (stateFlow.compareAndSet(current, updated)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
