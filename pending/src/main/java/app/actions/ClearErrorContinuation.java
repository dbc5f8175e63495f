/*
 * Runs as a coroutine body that passes a stored Throwable to an error callback, then removes the
 * first entry from the errors list in a LessonResultViewModel's uiState. create copies the three
 * captured values onto a new instance bound to a continuation. invoke calls create and runs the
 * body at once, and the body never suspends.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearErrorContinuation extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final LessonResultViewModel viewModel;

    public ClearErrorContinuation(Function1 function1, Throwable th, LessonResultViewModel lessonResultViewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.viewModel = lessonResultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearErrorContinuation(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearErrorContinuation clearErrorContinuation = (ClearErrorContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before either the callback or the state change
        // happens.
        ResultKt.throwOnFailure(result);
        this.onError.invoke(this.error);
        LessonResultViewModel viewModel = this.viewModel;
        MutableStateFlow flow;
        Object current;
        LessonResultUiState state;
        // Drop the reported error from the front of the queue.
        do {
            flow = viewModel.uiState;
            current = flow.getValue();
            state = (LessonResultUiState) current;
        } while (!flow.compareAndSet(current, LessonResultUiState.copy$default(state, null, CollectionsKt.drop((Iterable) state.errors, 1), 15)));
        return Unit.INSTANCE;
    }
}
