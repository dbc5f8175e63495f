/*
 * One-shot suspend block that passes a stored error to onError, then removes the head of the vote
 * schedule state's error list while keeping every other field. invoke makes a fresh copy through
 * create and runs its invokeSuspend at once with Unit.INSTANCE; nothing in the body suspends.
 */
package app.vote;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

public final class VoteScheduleErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 onError;
   public final Throwable error;
   public final VoteScheduleViewModel viewModel;

   public VoteScheduleErrorCoroutine(Function1 onError, Throwable error, VoteScheduleViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new VoteScheduleErrorCoroutine(this.onError, this.error, this.viewModel, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      VoteScheduleErrorCoroutine coroutine = (VoteScheduleErrorCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so neither onError nor the state update runs.
      ResultKt.throwOnFailure(result);
      // onError sees the state before the removal.
      this.onError.invoke(this.error);
      VoteScheduleViewModel viewModel = this.viewModel;

      MutableStateFlow<VoteSchedulesUiState> flow;
      VoteSchedulesUiState current;
      VoteSchedulesUiState uiState;
      // Retries until compareAndSet succeeds against the latest value. Paired with handleError,
      // which appends at the end, the errors behave as a queue: [e1, e2] becomes [e2], and an
      // empty list stays empty.
      do {
         flow = viewModel.state;
         current = flow.getValue();
         uiState = current;
      } while(!flow.compareAndSet(current, uiState.copy(uiState.isVoteSchedulesLoading(), uiState.getSchedules(), uiState.getSelectedScheduleId(), uiState.isVoteScheduleInfoLoading(), CollectionsKt.drop(uiState.getErrors(), 1))));

      return Unit.INSTANCE;
   }
}
