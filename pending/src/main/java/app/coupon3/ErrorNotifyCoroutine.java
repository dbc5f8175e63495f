/*
 * A coroutine body that reports a paging failure to onError. invoke creates a new instance via
 * create and runs invokeSuspend on it directly, and since that body never suspends, the check
 * completes within the call. Field a of the paging items' load states takes priority over field c:
 * c is examined only when a is not a d0_2. Each run reports at most one error, and nothing happens
 * when neither state has failed.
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

public final class ErrorNotifyCoroutine extends SuspendLambda implements Function2 {
    public final c_2 pagingItems;
    public final Function1 onError;

    public ErrorNotifyCoroutine(c_2 pagingItems, Function1 onError, Continuation continuation) {
        // The 2 is the lambda's arity, matching invoke's two parameters.
        super(2, continuation);
        this.pagingItems = pagingItems;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only pagingItems and onError are copied; the scope passed in is not stored.
        return new ErrorNotifyCoroutine(this.pagingItems, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorNotifyCoroutine errorNotifyCoroutine = (ErrorNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is not used; Unit comes back since no suspension can happen
        // here.
        errorNotifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // Reports the error of a failed refresh, or else of a failed append
        g0_2 loadState = this.pagingItems.d().a;
        // A state of any type other than d0_2 yields null here and falls through to the second
        // check.
        d0_2 failureState = loadState instanceof d0_2 ? (d0_2) loadState : null;
        if (failureState == null) {
            g0_2 loadState2 = this.pagingItems.d().c;
            failureState = loadState2 instanceof d0_2 ? (d0_2) loadState2 : null;
        }
        if (failureState != null) {
            Throwable th = failureState.b;
            // When the failure holds no throwable, onError is not called.
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        // The same Unit is returned in every branch.
        return Unit.INSTANCE;
    }
}
