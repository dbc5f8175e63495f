/*
 * Coroutine body that checks the paging items' load states and hands one error to the callback. A
 * refresh failure takes priority, and the append failure is used only when refresh has not failed.
 * It runs without suspending and returns Unit whether or not an error was found, so the callback
 * is invoked at most once per run.
 */
package app.syvebex;

import co.SuspendFunction2;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.ui4.ResultKt;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import app.coroutines.CoroutineScope;
import rn.Continuation2;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

/** Passes the paging error of the refresh state, or else of the append state, to the error callback. */
public final class ErrorReporter extends SuspendLambda implements SuspendFunction2 {
    public final PagingItems $it;
    public final Function1 $onError;

    public ErrorReporter(PagingItems pagingItems, Function1 onError, Continuation2 continuation) {
        super(2, continuation);
        this.$it = pagingItems;
        this.$onError = onError;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ErrorReporter(this.$it, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorReporter) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FailureState failureState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(result);
        // The load state is fetched separately for refresh and for append, each time through
        // getLoadState.
        LoadState refresh = this.$it.getLoadState().refresh;
        if (refresh instanceof FailureState) {
            failureState = (FailureState) refresh;
        } else {
            failureState = null;
        }
        // Append is checked only when refresh is not a FailureState, so when both have failed only
        // the refresh error reaches the callback.
        if (failureState == null) {
            LoadState append = this.$it.getLoadState().append;
            if (append instanceof FailureState) {
                failureState = (FailureState) append;
            } else {
                failureState = null;
            }
        }
        // Nothing is reported when neither state has failed, or when the failure carries a null
        // error.
        if (failureState != null) {
            Throwable error = failureState.error;
            if (error != null) {
                this.$onError.invoke(error);
            }
        }
        return Unit.INSTANCE;
    }
}
