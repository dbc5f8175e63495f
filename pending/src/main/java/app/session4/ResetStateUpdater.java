/*
 * Coroutine body that passes a captured Throwable to onError and then removes the head of the
 * errors list in AdViewModel's state flow, which holds a QuizMelvoDexRetryUiState. invokeSuspend
 * rethrows a failed resume value first. invoke builds a new instance through create and runs it
 * immediately with Unit.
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

public final class ResetStateUpdater extends SuspendLambda implements SuspendFunction2 {

    public ResetStateUpdater(Function1 function1, Throwable th, AdViewModel adViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.error = th;
        this.viewModel = adViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetStateUpdater(this.onError, this.error, this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // If the callback throws, the update below is skipped and the error stays first.
        this.onError.invoke(this.error);
        AdViewModel adViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = adViewModel.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, QuizMelvoDexRetryUiState.copy((QuizMelvoDexRetryUiState) value, false, null, null, CollectionUtils.drop(((QuizMelvoDexRetryUiState) value).errors, 1), 7)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateUpdater) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Captured in the constructor and handed on unchanged by create.
     */
    public final Function1 onError;
    public final Throwable error;
    public final AdViewModel viewModel;
}
