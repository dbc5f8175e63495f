/*
 * Suspend block that reports an error to a callback and then removes the head of the view model's
 * message queue from its UI state. The body contains no suspension point. invoke builds a fresh
 * instance bound to the caller's continuation, runs the body once, and returns Unit whatever the
 * body produced.
 */
package app.gift;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.coroutines3.Continuation2;

import app.coroutines4.SuspendLambda;

import functions.SuspendFunction2;

public final class ErrorStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final NotificationViewModel viewModel;

    public ErrorStateCoroutine(Function1 function, Throwable error, NotificationViewModel viewModel2, Continuation2 completion) {
        this.onError = function;
        this.error = error;
        this.viewModel = viewModel2;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 completion) {
        Continuation2 create = new ErrorStateCoroutine(this.onError, this.error, this.viewModel, completion);
        return create;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create copies the captured callback, error and view model into a new coroutine for each
        // call, so one instance can be launched many times without sharing a continuation.
        ErrorStateCoroutine coroutine = (ErrorStateCoroutine)create((CoroutineScope)object, (Continuation2)object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the callback runs or the state changes.
        DialogComponents.throwIfFailure(object);
        // The callback sees the error while its message is still at the head of the queue, because
        // the removal happens only afterwards.
        this.onError.invoke(this.error);
        NotificationViewModel viewModel = this.viewModel;
        MutableStateFlow uiState;
        Object expected;
        NotificationUiState state;
        // Drops the first queued message now that it has been handled.
        do {
            // Compare-and-set loop: each pass rereads the current state and retries if another
            // writer replaced it between the read and the write. A concurrent update to uiState is
            // therefore never overwritten by a stale copy.
            uiState = viewModel.uiState;
            Object value;
            expected = value = uiState.getValue();
            state = (NotificationUiState) value;
        } while (!uiState.compareAndSet(expected,
                NotificationUiState.copy(state, false, false, false, false, false, false, null, null, null, false, null,
                CollectionUtils.drop((Iterable) state.messages, 1), 2047)));
        return Unit.INSTANCE;
    }
}
