/*
 * Acts as a two-argument suspend lambda that checks the load state of the stored PagingItems and
 * passes the error of the first failure it finds to onError, looking at refresh before append.
 * invoke makes a fresh instance through create, which ignores the scope value, and returns what
 * invokeSuspend returns on it, always Unit.a. The body never suspends, so the whole check finishes
 * inside the invoke call.
 */
package search;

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
        return ((ErrorCallbackCoroutine) this.create(((CoroutineScope) scope), ((Continuation2) completion))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        PagingItems items = this.stateHolder;
        LoadState refresh = items.getLoadState().refresh;
        FailureState failure = null;
        FailureState refreshFailure;
        // Only a FailureState refresh counts; a null refresh or any other LoadState leaves
        // refreshFailure null and sends the search on to append.
        if (refresh instanceof FailureState) {
            refreshFailure = (FailureState) refresh;
        } else {
            refreshFailure = null;
        }

        // Falls back to the append state when the refresh state has no failure
        if (refreshFailure == null) {
            LoadState append = items.getLoadState().append;
            if (append instanceof FailureState) {
                failure = (FailureState) append;
            }
        } else {
            failure = refreshFailure;
        }

        // A refresh failure whose error is null stops here without consulting append, so onError
        // is called at most once and only with a non-null Throwable.
        if (failure != null) {
            Throwable error = failure.error;
            if (error != null) {
                this.onError.invoke(error);
            }
        }

        return Unit.a;
    }
}
