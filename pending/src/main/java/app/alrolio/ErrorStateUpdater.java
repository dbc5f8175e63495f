/*
 * Runs as a coroutine step that reports a throwable to the onError callback and then removes the
 * oldest entry from the errors list in the RewardsViewModel's mutable state. invoke builds a fresh
 * copy through create and runs its body at once, so each call starts from the captured callback,
 * throwable and view model.
 */
package app.alrolio;

import app.ui5.CollectionUtils;

import app.coroutines.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines.SuspendLambda;

import app.ui4.DialogComponents;

import app.flow6.MutableStateFlow;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import kotlin.jvm.functions.Function1;

public final class ErrorStateUpdater extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable throwable;
    public final RewardsViewModel viewModel;

    public ErrorStateUpdater(Function1 onError, Throwable throwable, RewardsViewModel viewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = onError;
        this.throwable = throwable;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ErrorStateUpdater(this.onError, this.throwable, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorStateUpdater updater = (ErrorStateUpdater) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the state update, so at that moment the error is still in the
        // list.
        this.onError.invoke(this.throwable);
        RewardsViewModel rewardsViewModel = this.viewModel;
        MutableStateFlow stateFlow;
        Object expected;
        AlroLioUiState alroLioUiState;
        // Drops the first pending error, retrying until the state update wins.
        do {
            stateFlow = rewardsViewModel.mutableState;
            expected = stateFlow.getValue();
            alroLioUiState = (AlroLioUiState) expected;
        } while (!stateFlow.compareAndSet(expected, AlroLioUiState.copy$default(alroLioUiState, null, null, CollectionUtils.drop((Iterable) alroLioUiState.errors, 1), 3)));
        return Unit.INSTANCE;
    }
}
