/*
 * Runs as a two-argument suspend lambda that first hands the stored error to onRetry and then
 * rebuilds the settingsState value of the stored ConfigViewModel through SignUpUiState.copy, with
 * the errors list passed through CollectionUtils.drop. invoke builds a fresh instance through
 * create, runs invokeSuspend on it with Unit.a and returns what that returns, which is always
 * Unit.a. The body has no suspension point, so the whole update runs inside the invoke call.
 */
package app.callback;

import co.SuspendFunction2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.settings.ConfigViewModel;

import app.settings.SignUpUiState;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

import mn.Unit;

import rn.Continuation2;

import tn.SuspendLambda;

public final class DismissStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Throwable error;
    public final Function1 onRetry;
    public final ConfigViewModel stateHolder;

    public DismissStateCoroutine(Function1 onRetry, Throwable error, ConfigViewModel stateHolder, Continuation2 completion) {
        super(2, completion);
        this.onRetry = onRetry;
        this.error = error;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Function1 onRetry = this.onRetry;
        Throwable error = this.error;
        ConfigViewModel stateHolder = this.stateHolder;
        // The scope value given to create is not kept; each call yields a new instance carrying
        // the same three captured fields.
        return new DismissStateCoroutine(onRetry, error, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DismissStateCoroutine) this.create(((CoroutineScope) scope), ((Continuation2) completion))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // onRetry runs before the state changes, so a callback that reads settingsState
        // synchronously still sees the old errors list.
        this.onRetry.invoke(this.error);
        MutableStateFlow settingsState = this.stateHolder.settingsState;
        Object oldValue;
        // Drops the first error, retrying until the state update is applied
        do {
            // Each pass rereads the current value so the copy is built from the latest state, and
            // the loop repeats only while settingsState.j returns false for that old and new pair.
            oldValue = settingsState.getValue();
        } while (!settingsState.j(oldValue, SignUpUiState.copy(((SignUpUiState) oldValue), false, false, CollectionUtils.drop(((Iterable) ((SignUpUiState) oldValue).errors), 1), 3)));
        return Unit.a;
    }
}
