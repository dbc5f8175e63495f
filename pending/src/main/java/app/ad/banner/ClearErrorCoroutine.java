/*
 * Hands an error to a callback and then writes a new UI state into the view model, retrying until
 * the write is not lost to a concurrent update. invoke builds a fresh instance through create and
 * runs invokeSuspend on it right away with Unit as the resume value. invokeSuspend calls onError
 * first and only then updates uiState. Each run needs the three captured values to have been set
 * by the constructor.
 */
package app.ad.banner;

import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import base.Unit;

import app.coroutines.CoroutineScope;

import continuations.Continuation2;

import app.coroutines2.CoroutineSingletons;

import lambdas.SuspendLambda;

/**
 * A {@link SuspendFunction2} that reports an error
 * and clears it.
 */
public final class ClearErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final AdViewModel stateFlow;

    public ClearErrorCoroutine(Function1 handler, Throwable throwable, AdViewModel adViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.onError = handler;
        this.error = throwable;
        this.stateFlow = adViewModel;
    }

    @Override
	public final Continuation2 create(Object value, Continuation2 completion) {
        // create ignores value and copies the three captured fields into a new instance bound to
        // completion, so each invocation runs on its own object rather than on this one.
        Throwable error = this.error;
        AdViewModel adViewModel = this.stateFlow;

        return new ClearErrorCoroutine(this.onError, error, adViewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException if the scope or continuation is of another type.
        ClearErrorCoroutine clearErrorCoroutine = (ClearErrorCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        clearErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
	public final Object invokeSuspend(Object result) {
        Object current;
        BattleSevenUiState battleSevenUiStateCopy;
        MutableStateFlow mutableStateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // The callback runs before the state update, so if it throws, uiState is left unchanged.
        this.onError.invoke(this.error);
        AdViewModel adViewModel = this.stateFlow;
        // Optimistic update: read the current state, build a copy whose errors list comes from
        // CollectionUtils.copyOf(errors, 1), and retry from a fresh read whenever compareAndSet
        // finds that another writer changed the value first.
        do {
            mutableStateFlow = adViewModel.uiState;
            current = mutableStateFlow.getValue();
            BattleSevenUiState battleSevenUiState = (BattleSevenUiState) current;
            battleSevenUiStateCopy = BattleSevenUiState.copy(battleSevenUiState, false, 0L, null, null, false, null, 0L, null, null, 0L, false, 0L, false, false, null, CollectionUtils.copyOf((Iterable) battleSevenUiState.errors, 1), 262143);

        } while (!mutableStateFlow.compareAndSet(current, battleSevenUiStateCopy));

        return Unit.INSTANCE;
    }
}
