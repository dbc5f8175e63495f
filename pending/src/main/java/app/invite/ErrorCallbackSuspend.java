/*
 * Coroutine body that looks for a failed load in a paging source and passes its throwable to an
 * error callback. The refresh state is checked first, and the append state only when refresh is
 * not a FailureState. At most one callback therefore fires per run. invoke runs the body once and
 * returns Unit.
 */
package app.invite;

import app.paging2.FailureState;
import app.paging2.LoadState;

import app.state2.PagingItems;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import app.core.Unit;

import app.continuations.Continuation2;

import app.lambdas.SuspendLambda;

public final class ErrorCallbackSuspend extends SuspendLambda implements SuspendFunction2 {
    public final PagingItems error;
    public final Function1 onError;

    public ErrorCallbackSuspend(PagingItems pagingItems, Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.error = pagingItems;
        this.onError = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ErrorCallbackSuspend(this.error, this.onError, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ErrorCallbackSuspend errorCallbackSuspend = (ErrorCallbackSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        errorCallbackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        LoadState loadState = this.error.getLoadState().refresh;
        FailureState failureState = null;
        // Refresh wins over append: if both have failed, only the refresh error is reported. If
        // refresh has not failed but append failed with E, the callback receives E.
        FailureState failureState2 = loadState instanceof FailureState ? (FailureState) loadState : null;
        if (failureState2 == null) {
            LoadState loadState2 = this.error.getLoadState().append;
            if (loadState2 instanceof FailureState) {
                failureState = (FailureState) loadState2;
            }
        } else {
            failureState = failureState2;
        }
        if (failureState != null) {
            Throwable th = failureState.error;
            // A FailureState with a null error triggers nothing, and so does a run where neither
            // state has failed.
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        return Unit.INSTANCE;
    }
}
