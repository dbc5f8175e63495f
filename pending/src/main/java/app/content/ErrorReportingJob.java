/*
 * A one-shot coroutine body that reports a captured Throwable to a callback and then writes a
 * shortened error list into the TrackingViewModel's uiState. create copies the three captures into
 * a new instance for the given continuation, invoke runs that copy at once, and invokeSuspend does
 * the work without suspending. The state write is a compare-and-set retry loop, so a concurrent
 * update to uiState between the read and the write is not overwritten; the loop reads again and
 * retries.
 */
package app.content;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import base.Unit;

import continuation.Continuation2;

import coroutine.SuspendLambda;

public final class ErrorReportingJob extends SuspendLambda implements SuspendFunction2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final Function1 $onError;
    public final Throwable $error;
    public final TrackingViewModel $this_with;

    public ErrorReportingJob(Function1 onError, Throwable error, TrackingViewModel trackingViewModel, Continuation2<? super Unit> continuation) {
        super(2, continuation);
        this.$onError = onError;
        this.$error = error;
        this.$this_with = trackingViewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new ErrorReportingJob(this.$onError, this.$error, this.$this_with, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((ErrorReportingJob) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs first; if it throws, uiState is not touched.
        this.$onError.invoke(this.$error);
        TrackingViewModel trackingViewModel = this.$this_with;
        // drop the error that was just reported
        while (true) {
            MutableStateFlow<PunchProjectOrderDetailUiState> mutableStateFlow = trackingViewModel.uiState;
            PunchProjectOrderDetailUiState value = mutableStateFlow.getValue();
            // compareAndSet fails when another writer replaced the state after getValue. The loop
            // then retries with the newer value and returns only after a write succeeds. With
            // errors [e1, e2], the new state is built with [e2] in the errors position.
            if (mutableStateFlow.compareAndSet(value, PunchProjectOrderDetailUiState.copy$default(value, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, false, null, false, false, false, null, false, null, CollectionUtils.drop(value.errors, 1), -1, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
