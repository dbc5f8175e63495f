/*
 * Hands one captured error to a callback, then removes the head of the view model's error list. It
 * runs in a single step without suspending. create copies the callback, the error and the view
 * model into a new instance and ignores the scope. Because the callback runs first, an exception
 * thrown by it leaves the error list unchanged.
 */
package app.quatelin.ui;

import app.coroutines.CoroutineScope;

import app.ui5.CollectionUtils;

import continuation.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.flow6.MutableStateFlow;

import functions.SuspendFunction2;

import app.coroutines2.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import app.ui4.DialogComponents;

public final class ReportErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Only passed to onError; the list removal below does not compare against it.
     */
    public final Throwable error;
    public final Function1 onError;
    public final QuateLinViewModel viewModel;

    public ReportErrorCoroutine(Function1 function1, Throwable th, QuateLinViewModel quateLinViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.error = th;
        this.viewModel = quateLinViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new ReportErrorCoroutine(this.onError, this.error, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Passing Unit as the result keeps throwIfFailure from throwing.
        return ((ReportErrorCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        this.onError.invoke(this.error);
        QuateLinViewModel quateLinViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        QuateLinMainUiState quateLinMainUiState;
        // drop the reported error from the queue, retrying until the update is applied
        do {
            mutableStateFlow = quateLinViewModel.uiState;
            value = mutableStateFlow.getValue();
            quateLinMainUiState = (QuateLinMainUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, QuateLinMainUiState.copy$default(quateLinMainUiState, null, null, null, false, null, null, false, null, CollectionUtils.dropFirst((Iterable) quateLinMainUiState.errors, 1), 255)));
        return Unit.INSTANCE;
    }
}
