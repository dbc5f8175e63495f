/*
 * Reads the current load states of a PagingItems holder and reports the first failure's Throwable
 * to errorCallback. Calling invoke creates a new instance through create, then runs invokeSuspend
 * with Unit straight away. Nothing in the body suspends, so the report happens within that single
 * call.
 */
package app.dispatch4;

import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.suspend.SuspendLambda;
import app.ui4.DialogComponents;
import kotlin.jvm.functions.Function1;

public final class FlowErrorReporter extends SuspendLambda implements Function2 {
    public final Function1 errorCallback;
    public final PagingItems stateHolder;

    public FlowErrorReporter(PagingItems pagingItemsl, Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.stateHolder = pagingItemsl;
        this.errorCallback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Copies both captured values into the new instance, so the continuation passed here
        // drives a separate run.
        return new FlowErrorReporter(this.stateHolder, this.errorCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowErrorReporter) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        LoadState refresh = this.stateHolder.snapshot().refresh;
        // Refresh is checked first, and append only when refresh has not failed; if refresh failed
        // with E1 and append with E2, E1 is reported.
        FailureState failureState = refresh instanceof FailureState ? (FailureState) refresh : null;
        if (failureState == null) {
            LoadState append = this.stateHolder.snapshot().append;
            failureState = append instanceof FailureState ? (FailureState) append : null;
        }
        Throwable th;
        // The callback runs at most once per run, and only with a non-null error.
        if (failureState != null && (th = failureState.error) != null) {
            this.errorCallback.invoke(th);
        }
        return Unit.INSTANCE;
    }
}
