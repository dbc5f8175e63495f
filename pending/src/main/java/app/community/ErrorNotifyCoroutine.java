/*
 * Reports a paging load failure to a callback once, when the coroutine is launched. invokeSuspend
 * checks the refresh load state and looks at the append state only when refresh is not a
 * FailureState. The first failure found has its non-null error passed to onError. The body never
 * suspends, so invoke runs it to completion on a fresh copy built by create.
 */
package app.community;

import app.common.Unit;
import app.cont.Continuation2;
import app.cont2.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.functions.SuspendFunction2;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.ui4.DialogComponents;
import kotlin.jvm.functions.Function1;

public final class ErrorNotifyCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final Function1 $onError;
    public final PagingItems $state;

    public ErrorNotifyCoroutine(PagingItems pagingItems, Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.$state = pagingItems;
        this.$onError = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored; each run gets a new instance bound to the same paging
        // items and callback.
        return new ErrorNotifyCoroutine(this.$state, this.$onError, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The value from invokeSuspend is discarded and Unit is returned, which is sound because
        // the body returns Unit on every path.
        ErrorNotifyCoroutine coroutine = (ErrorNotifyCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        PagingItems pagingItems = this.$state;
        LoadState refreshState = pagingItems.getState().refresh;
        FailureState maybeFailureState = null;
        // Refresh takes precedence: if refresh and append have both failed, only the refresh error
        // is reported.
        if (refreshState instanceof FailureState) {
            maybeFailureState = (FailureState) refreshState;
        }
        // falls back to the append state when the refresh did not fail
        if (maybeFailureState == null) {
            LoadState loadState = pagingItems.getState().append;
            FailureState maybeFailureState2 = null;
            if (loadState instanceof FailureState) {
                maybeFailureState2 = (FailureState) loadState;
            }
            maybeFailureState = maybeFailureState2;
        }
        // A refresh FailureState whose error is null stops the search without consulting append,
        // so in that case nothing is reported.
        if (maybeFailureState != null) {
            Throwable th = maybeFailureState.error;
            if (th != null) {
                this.$onError.invoke(th);
            }
        }
        return Unit.instance;
    }
}
