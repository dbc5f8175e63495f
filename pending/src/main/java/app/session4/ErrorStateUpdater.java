/*
 * Coroutine body that reports one captured Throwable to onError and then removes the first entry
 * of the errors list in QuizMelvoDexViewModel's uiState flow. invokeSuspend rethrows a failed
 * resume value first. invoke makes a fresh instance through create and runs it with Unit, so the
 * whole body runs without suspending.
 */
package app.session4;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import base.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class ErrorStateUpdater extends SuspendLambda implements SuspendFunction2 {

    public ErrorStateUpdater(Function1 function1, Throwable th, QuizMelvoDexViewModel quizMelvoDexViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.error = th;
        this.viewModel = quizMelvoDexViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ErrorStateUpdater(this.onError, this.error, this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback comes first. If it throws, the compare-and-set loop is skipped and the
        // errors list is unchanged.
        this.onError.invoke(this.error);
        QuizMelvoDexViewModel quizMelvoDexViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = quizMelvoDexViewModel.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, QuizMelvoDexUiState.copy((QuizMelvoDexUiState) value, null, null, false, null, null, CollectionUtils.drop(((QuizMelvoDexUiState) value).errors, 1), 63)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateUpdater) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * These values are fixed at construction and copied by create into each new instance.
     */
    public final Function1 onError;
    public final Throwable error;
    public final QuizMelvoDexViewModel viewModel;
}
