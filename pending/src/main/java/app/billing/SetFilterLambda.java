/*
 * Coroutine block that turns an optional MealRewardInfo into the info event held in uiState.
 * create stores the argument in a fresh copy, and invoke runs that copy at once. invokeSuspend
 * writes the event with a compare-and-set retry loop and never suspends.
 */
package app.billing;

import app.common.Unit;
import app.coroutines1.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.flow6.MutableStateFlow;
import app.functions.Lambda2;
import app.model3.MealRewardInfo;
import app.ui4.DialogComponents;

public final class SetFilterLambda extends SuspendLambda implements Lambda2 {
   /**
    * Holds the MealRewardInfo that create received; it may be null.
    */
   public Object filter;
   public final MelmeTiaViewModel viewModel;

   public SetFilterLambda(MelmeTiaViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object filter, Continuation2 continuation) {
      SetFilterLambda lambda = new SetFilterLambda(this.viewModel, continuation);
      lambda.filter = filter;
      return lambda;
   }

   @Override
   public final Object invoke(Object filter, Object continuation) {
      SetFilterLambda lambda = (SetFilterLambda)this.create((MealRewardInfo)filter, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      MealRewardInfo filter = (MealRewardInfo)this.filter;
      MutableStateFlow uiState = this.viewModel.uiState;
      Object value;
      // A non-null filter is wrapped in a new CanGetInfoEvent, while null stores
      // NoInfoEvent.INSTANCE. Every other field comes from the value read in the same pass, and a
      // failed compareAndSet repeats the read with the newer value.
      while (!uiState.compareAndSet(value = uiState.getValue(),
            MelmeTiaUiState.copy$default((MelmeTiaUiState)value, null, null, null, null, null, null, false, filter != null ? new CanGetInfoEvent(filter) : NoInfoEvent.INSTANCE, null, false, null, null, null, null, false, null, false, null, null, false, false, null, 536867839))) {
      }

      return Unit.INSTANCE;
   }
}
