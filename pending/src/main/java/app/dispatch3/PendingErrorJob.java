/*
 * Coroutine body that passes one stored error to a handler and then removes the first entry of the
 * errors list in an ImagePickerViewModel's uiState flow. invoke makes a new copy through create
 * and runs its invokeSuspend immediately with Unit as the resume value. The handler always
 * finishes before the list changes, and each run removes exactly one entry through drop.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.flow6.MutableStateFlow;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingErrorJob extends SuspendLambda implements Function2 {
    public final Function1 function;

    public final Throwable error;

    /**
     * Despite the field name, this holds the ImagePickerViewModel whose uiState flow is updated.
     */
    public final ImagePickerViewModel state;

    public PendingErrorJob(Function1 function, Throwable error, ImagePickerViewModel state, Continuation continuation) {
        super(2, continuation);
        this.function = function;
        this.error = error;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingErrorJob(function, error, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((PendingErrorJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        DialogComponents.throwIfFailure(obj);
        // The handler is given this job's own error; the list is not read until the handler
        // returns.
        this.function.invoke(this.error);
        ImagePickerViewModel viewModel = this.state;
        // drop the handled error, retrying until the state update wins
        while (true) {
            MutableStateFlow mutableStateFlow = viewModel.uiState;
            Object value = mutableStateFlow.getValue();
            QuizLessonRetryUiState retryUiState = (QuizLessonRetryUiState) value;
            // The copy is built from the value just read, so if compareAndSet fails because
            // another writer got in first, the loop rereads the flow and applies the drop to the
            // newer state instead of overwriting it.
            if (mutableStateFlow.compareAndSet(value, QuizLessonRetryUiState.copy(retryUiState, false, null, CollectionUtils.drop(retryUiState.errors, 1), 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
