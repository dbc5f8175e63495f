/*
 * A coroutine body that checks the load states of a set of paging items and hands the first
 * failure's throwable to onError. invoke builds a fresh copy through create and runs invokeSuspend
 * on it at once. invokeSuspend never returns the suspended marker, so the whole check finishes in
 * that one call and yields Unit. Field a of the load states is checked before field c, so when
 * both have failed only a's error is reported.
 */
package app.coupon3;

import app.paging2.d0_2;
import app.paging2.g0_2;

import app.state2.c_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorLogCoroutine extends SuspendLambda implements Function2 {
    public final c_2 pagingItems;
    public final Function1 onError;

    public ErrorLogCoroutine(c_2 pagingItems, Function1 onError, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation) that invoke receives.
        super(2, continuation);
        this.pagingItems = pagingItems;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the paging items and the callback carry over to the
        // new instance.
        return new ErrorLogCoroutine(this.pagingItems, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorLogCoroutine errorLogCoroutine = (ErrorLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which holds because this body
        // never suspends.
        errorLogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // Reports the error of a failed refresh, or else of a failed append
        g0_2 loadState = this.pagingItems.d().a;
        // Only a d0_2 counts as a failure; any other g0_2, or null, leaves failureState null so
        // the next state is tried.
        d0_2 failureState = loadState instanceof d0_2 ? (d0_2) loadState : null;
        if (failureState == null) {
            g0_2 loadState2 = this.pagingItems.d().c;
            failureState = loadState2 instanceof d0_2 ? (d0_2) loadState2 : null;
        }
        if (failureState != null) {
            Throwable th = failureState.b;
            // A failure that carries no throwable is skipped, so onError is never called with
            // null.
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        // Unit is returned whether or not an error was reported.
        return Unit.INSTANCE;
    }
}
