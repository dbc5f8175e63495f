/*
 * Coroutine body that checks a PagingItems snapshot for a load failure and forwards its Throwable
 * to a callback. invoke builds a fresh copy through create and runs invokeSuspend at once. The
 * body never suspends, so one call does all the work and returns Unit.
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

public final class FlowErrorCollector extends SuspendLambda implements Function2 {
    public final Function1 errorCallback;
    public final PagingItems stateHolder;

    public FlowErrorCollector(PagingItems pagingItemsl, Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.stateHolder = pagingItemsl;
        this.errorCallback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets its own instance, carrying the same stateHolder and callback with the new
        // continuation.
        return new FlowErrorCollector(this.stateHolder, this.errorCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowErrorCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        LoadState refresh = this.stateHolder.snapshot().refresh;
        // A refresh failure wins: append is checked only when refresh is not a FailureState, so
        // when both have failed the callback sees only the refresh error.
        FailureState failureState = refresh instanceof FailureState ? (FailureState) refresh : null;
        if (failureState == null) {
            LoadState append = this.stateHolder.snapshot().append;
            failureState = append instanceof FailureState ? (FailureState) append : null;
        }
        Throwable th;
        // If there is no failure, or the failure's error is null, the run ends without calling the
        // callback.
        if (failureState != null && (th = failureState.error) != null) {
            this.errorCallback.invoke(th);
        }
        return Unit.INSTANCE;
    }
}
