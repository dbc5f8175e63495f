/*
 * Runs as a two-argument suspend lambda that inspects the load state of the stored PagingItems and
 * reports at most one failure to onError. The refresh state is checked first, and the append state
 * is consulted only when refresh is not a FailureState. invoke builds a fresh instance through
 * create, runs invokeSuspend on it with Unit.a and returns Unit.a itself rather than the body's
 * result.
 */
package app.callback;

import co.SuspendFunction2;

import app.paging2.FailureState;

import app.paging2.LoadState;

import app.state2.PagingItems;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import kotlin.jvm.functions.Function1;

import mn.Unit;

import rn.Continuation2;

import tn.SuspendLambda;

public final class ErrorCallbackCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final PagingItems stateHolder;

    public ErrorCallbackCoroutine(PagingItems stateHolder, Function1 onError, Continuation2 completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.onError = onError;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ErrorCallbackCoroutine(this.stateHolder, this.onError, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorCallbackCoroutine coroutine = (ErrorCallbackCoroutine) this.create(((CoroutineScope) scope), ((Continuation2) completion));
        coroutine.invokeSuspend(Unit.a);
        return Unit.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        PagingItems items = this.stateHolder;
        LoadState refresh = items.getLoadState().refresh;
        FailureState failure = null;
        // A null refresh or any LoadState that is not a FailureState yields null here, since
        // instanceof is false for null.
        FailureState refreshFailure = refresh instanceof FailureState ? ((FailureState) refresh) : null;

        // Falls back to the append state when the refresh state has no failure
        if (refreshFailure == null) {
            LoadState append = items.getLoadState().append;
            if (append instanceof FailureState) {
                failure = (FailureState) append;
            }
        } else {
            failure = refreshFailure;
        }

        // Nothing is reported when neither state is a FailureState or when the chosen failure has
        // a null error; a refresh failure with a null error does not fall back to append, so
        // onError only ever gets a non-null Throwable.
        if (failure != null && failure.error != null) {
            this.onError.invoke(failure.error);
        }

        return Unit.a;
    }
}
