/*
 * Reports one error to a callback, then removes the first entry from the quit-community view
 * model's error list. invoke builds a fresh copy and runs its body at once, and nothing in that
 * body suspends. The callback runs before the state update. The update is a compare-and-set loop
 * on the view model's state flow.
 */
package app.community.quit;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.StateFlowImpl;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

public final class ErrorDismissCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Throwable $error;
    public final QuitCommunityViewModel $stateFlow;
    public final Function1 $onError;

    public ErrorDismissCoroutine(Function1 function1, Throwable th, QuitCommunityViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = th;
        this.$stateFlow = viewModel;
    }

    /**
     * Builds a new instance bound to the given continuation, carrying over the same callback,
     * error and view model; the scope argument is not kept.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Throwable th = this.$error;
        QuitCommunityViewModel viewModel = this.$stateFlow;
        return new ErrorDismissCoroutine(this.$onError, th, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is called directly with Unit, so the whole body runs on the caller's
        // thread before invoke returns.
        ErrorDismissCoroutine errorDismissCoroutine = (ErrorDismissCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        errorDismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        QuitCommunityUiState quitCommunityUiState;
        StateFlowImpl stateFlowImpl;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.$onError.invoke(this.$error);
        QuitCommunityViewModel viewModel = this.$stateFlow;
        // Drop the first error, retrying until the state update is applied.
        do {
            stateFlowImpl = viewModel._uiState;
            value = stateFlowImpl.getValue();
            quitCommunityUiState = (QuitCommunityUiState) value;
        } while (!stateFlowImpl.compareAndSet(value, QuitCommunityUiState.copy$default(quitCommunityUiState, null, null, null, false, false, CollectionUtils.drop(quitCommunityUiState.errors, 1), 63)));
        return Unit.INSTANCE;
    }
}
