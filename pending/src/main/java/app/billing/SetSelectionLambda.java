/*
 * Coroutine block that turns an optional AttendanceRewardInfo into the matching info value in
 * uiState. create keeps the argument in a fresh copy, and invoke runs that copy immediately.
 * invokeSuspend stores the result through a compare-and-set retry loop and never suspends.
 */
package app.billing;

import app.common.Unit;
import app.coroutines1.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.flow6.MutableStateFlow;
import app.functions.Lambda2;
import app.model3.AttendanceRewardInfo;
import app.ui4.DialogComponents;

public final class SetSelectionLambda extends SuspendLambda implements Lambda2 {
   /**
    * Holds the AttendanceRewardInfo passed to create; null is allowed.
    */
   public Object selection;
   public final MelmeTiaViewModel viewModel;

   public SetSelectionLambda(MelmeTiaViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object selection, Continuation2 continuation) {
      SetSelectionLambda lambda = new SetSelectionLambda(this.viewModel, continuation);
      lambda.selection = selection;
      return lambda;
   }

   @Override
   public final Object invoke(Object selection, Object continuation) {
      SetSelectionLambda lambda = (SetSelectionLambda)this.create((AttendanceRewardInfo)selection, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      AttendanceRewardInfo selection = (AttendanceRewardInfo)this.selection;
      MutableStateFlow uiState = this.viewModel.uiState;
      Object value;
      // A non-null selection becomes a new CanGetInfo, while null becomes NoInfo.INSTANCE. The
      // rest of the state is taken from the value read in this pass, and the loop retries until no
      // other writer has replaced it in between.
      while (!uiState.compareAndSet(value = uiState.getValue(),
            MelmeTiaUiState.copy$default((MelmeTiaUiState)value, null, null, null, null, selection != null ? new CanGetInfo(selection) : NoInfo.INSTANCE, null, false, null, null, false, null, null, null, null, false, null, false, null, null, false, false, null, 536870719))) {
      }

      return Unit.INSTANCE;
   }
}
