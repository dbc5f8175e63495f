/*
 * Coroutine body that reports one stored error: it passes error to onError, then removes the first
 * entry from the view model's errors list. create copies the three captured values onto a new
 * continuation, and invoke runs that copy at once with Unit. drop always removes the head entry,
 * regardless of which throwable was passed in, so it pairs with AuthViewModel.handleError
 * appending at the end to consume errors oldest first.
 */
package app.phoneauth;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.ui5.CollectionUtils;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import continuation.Continuation2;

import lambdas.SuspendLambda;

public final class ErrorReportEffect extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final AuthViewModel viewModel;

    public ErrorReportEffect(Function1 onError, Throwable error, AuthViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ErrorReportEffect(this.onError, this.error, this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow flow;
        Object newValue;
        PhoneAuthUiState state;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // onError runs before the removal, so if it throws, the entry stays in the list and can be
        // reported again.
        this.onError.invoke(this.error);

        AuthViewModel viewModel = this.viewModel;
        // drops the reported error, retrying until the state update is not raced
        do {
            // Rereading stateFlow on each pass means a retry drops the head of the newest list,
            // not of a stale copy.
            flow = viewModel.stateFlow;
            newValue = PhoneAuthUiState.copy((state = (PhoneAuthUiState) flow.getValue()), null, null, false, null, false, false, false, 0, null, null, CollectionUtils.drop((Iterable) state.errors, 1), 8191);
        } while (!flow.compareAndSet(state, newValue));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object obj = ((ErrorReportEffect) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }
}
