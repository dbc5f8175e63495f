/*
 * Coroutine body that reports one error and then removes it from the view model's error list. It
 * hands the stored throwable to onError first, then replaces the state with a copy whose errors
 * drop their first element. It pairs with MediaViewModel.handleError, which appends to the same
 * list, so errors are consumed from the front.
 */
package app.state5;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import app.flow6.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import app.lang.Unit;

import app.continuation.Continuation2;

import app.coroutinebase.SuspendLambda;

import app.functions.Function2;

public final class ErrorReporter extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final MediaViewModel viewModel;

    public ErrorReporter(Function1 function1, Throwable t, MediaViewModel emailViewModel, Continuation2 p4) {
        super(2, p4);
        onError = function1;
        error = t;
        viewModel = emailViewModel;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 p2) {
        // create ignores its value argument and copies the three captured fields into a new
        // instance bound to the given continuation.
        return new ErrorReporter(onError, error, viewModel, p2);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ErrorReporter) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        EditProfileUiState original;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        onError.invoke(error);
        MutableStateFlow stateFlow = viewModel.state;
        // Retries while compareAndSet fails, so a state written by another coroutine between the
        // read and the write is re-read rather than overwritten.
        do {
            original = (EditProfileUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(original, EditProfileUiState.copy(original, null, null, false, null, false, false, null, false, null, null, null, null, false, null, null, false, false, false, CollectionUtils.drop(original.errors, 1), 0x1fffff)));
        return Unit.INSTANCE;
    }
}
