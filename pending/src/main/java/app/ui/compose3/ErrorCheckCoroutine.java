/*
 * Runs as a coroutine body that inspects a PagingItems load state and passes the first failure's
 * error to a callback. It runs to completion in one pass, with no suspension point, and does not
 * read the prepend state.
 */
package app.ui.compose3;

import app.coroutines.CoroutineScope;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.ui4.DialogComponents;
import continuations.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class ErrorCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PagingItems store2;
    public final Function1 onError;

    public ErrorCheckCoroutine(PagingItems pagingItems, Function1 function1, Continuation clVar) {
        super(2, clVar);
        this.store2 = pagingItems;
        this.onError = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation clVar) {
        return new ErrorCheckCoroutine(this.store2, this.onError, clVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorCheckCoroutine coroutine = (ErrorCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DialogComponents.throwIfFailure(obj);
        PagingItems pagingItems = this.store2;
        // Refresh is checked first, and the append state is read only when refresh is not a
        // FailureState, so when both have failed only the refresh error is reported.
        LoadState loadState = pagingItems.getLoadState().refresh;
        FailureState failureState = loadState instanceof FailureState ? (FailureState) loadState : null;
        if (failureState == null) {
            LoadState loadState2 = pagingItems.getLoadState().append;
            failureState = loadState2 instanceof FailureState ? (FailureState) loadState2 : null;
        }
        // Example: if refresh is loading and append failed with e, onError(e) is called once; if
        // neither failed, or the failure carries a null error, nothing is called.
        if (failureState != null) {
            Throwable th = failureState.error;
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        return Unit.INSTANCE;
    }
}
