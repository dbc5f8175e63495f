/*
 * Suspend block that reports a paging failure. It reads the refresh load state of a PagingItems
 * store, falls back to the append state, and passes the chosen FailureState's error to onError.
 * invoke creates a fresh instance and runs the body at once; the CoroutineScope is not used.
 */
package app.jalredex;

import app.continuations.Continuation;
import app.continuations.impl.SuspendLambda;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.ui4.DialogComponents;

import kotlin.jvm.functions.Function1;

public final class ErrorReporterSuspend extends SuspendLambda implements Function2 {
    public final PagingItems store;
    public final Function1 onError;

    public ErrorReporterSuspend(PagingItems pagingItems, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.store = pagingItems;
        this.onError = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReporterSuspend(this.store, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReporterSuspend errorReporterSuspend = (ErrorReporterSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorReporterSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        DialogComponents.throwIfFailure(value);
        PagingItems pagingItems = this.store;
        LoadState loadState = pagingItems.loadStates().refresh;
        FailureState failureState = null;
        // Refresh wins: if refresh and append have both failed, only the refresh error is
        // reported.
        FailureState failureState2 = loadState instanceof FailureState ? (FailureState) loadState : null;
        if (failureState2 == null) {
            LoadState loadState2 = pagingItems.loadStates().append;
            if (loadState2 instanceof FailureState) {
                failureState = (FailureState) loadState2;
            }
        } else {
            failureState = failureState2;
        }
        // If refresh is a FailureState whose error is null, append is not checked and nothing is
        // reported. When neither state is a FailureState, onError is not called.
        if (failureState != null && failureState.error != null) {
            this.onError.invoke(failureState.error);
        }
        return Unit.INSTANCE;
    }
}
