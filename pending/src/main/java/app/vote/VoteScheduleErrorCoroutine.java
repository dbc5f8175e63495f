package app.vote;

import app.coroutines.CoroutineScope;
import app.coroutines.continuation.Continuation2;
import app.coroutines.impl.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.lang.Unit;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

/**
 * A one-shot coroutine. It reports a single error to the callback, then removes the head of the
 * view model's errors list.
 */
public final class VoteScheduleErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final Function1 onError;
   public final Throwable error;
   public final VoteScheduleViewModel viewModel;

   public VoteScheduleErrorCoroutine(Function1 onError, Throwable error, VoteScheduleViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return (Continuation2)(new VoteScheduleErrorCoroutine(this.onError, this.error, this.viewModel, continuation));
   }

   /**
    * Runs the body directly on a fresh copy and returns Unit. The body never suspends.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      VoteScheduleErrorCoroutine coroutine = (VoteScheduleErrorCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume result carries a failure, before any side effect runs.
      DialogComponents.throwOnFailure(result);
      // The callback runs first. If it throws, the errors list is left untouched.
      this.onError.invoke(this.error);
      VoteScheduleViewModel viewModel = this.viewModel;

      MutableStateFlow flow;
      Object current;
      VoteSchedulesUiState uiState;
      // Drops the head of errors with a compare-and-set retry. Because handleError appends at the
      // tail, errors are consumed oldest first.
      do {
         flow = viewModel.state;
         current = flow.getValue();
         uiState = (VoteSchedulesUiState)current;
      } while(!flow.compareAndSet(current, VoteSchedulesUiState.copy(uiState, false, null, null, false, CollectionUtils.drop((Iterable)uiState.errors, 1), 15)));

      return Unit.INSTANCE;
   }
}
