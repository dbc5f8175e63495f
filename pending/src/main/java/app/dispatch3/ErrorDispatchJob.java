/*
 * Coroutine body that hands one stored error to a handler and then removes the first entry from
 * the StateViewModel's error list. invoke builds a fresh copy through create and runs its
 * invokeSuspend straight away, passing Unit as the resume value. The handler runs before the state
 * is touched, and each run shortens the list by exactly one call to drop.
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

public final class ErrorDispatchJob extends SuspendLambda implements Function2 {
    public final Function1 function;

    public final Throwable error;

    public final StateViewModel state;

    public ErrorDispatchJob(Function1 function, Throwable error, StateViewModel state, Continuation continuation) {
        super(2, continuation);
        this.function = function;
        this.error = error;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorDispatchJob(function, error, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ErrorDispatchJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        DialogComponents.throwIfFailure(obj);
        // The handler receives the error held by this job, not an entry read from the list.
        this.function.invoke(this.error);
        StateViewModel viewModel = this.state;
        // drop the handled error, retrying until the state update wins
        while (true) {
            MutableStateFlow mutableStateFlow = viewModel.stateFlow;
            Object value = mutableStateFlow.getValue();
            QuizLessonUiState uiState = (QuizLessonUiState) value;
            // compareAndSet succeeds only if the flow still holds the value read just above; if
            // another update landed in between, the loop rereads and rebuilds the copy, so that
            // concurrent change is not overwritten.
            if (mutableStateFlow.compareAndSet(value, QuizLessonUiState.copy(uiState, false, null, null, null, null, CollectionUtils.drop(uiState.errors, 1), 63))) {
                return Unit.INSTANCE;
            }
        }
    }
}
