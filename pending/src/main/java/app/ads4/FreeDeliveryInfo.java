/*
 * Logs a screen view for a navigation back stack entry. create ignores its argument and copies
 * item and callback into a fresh instance, and invoke runs it at once. invokeSuspend does nothing
 * when item is null. Otherwise it reads the destination's argument value, wraps it in a
 * single-element list of ScreenClassParam inside a ScreenViewEvent and hands that event to the
 * ScreenLogger.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.analytics.ScreenClassParam;
import app.analytics.ScreenLogger;
import app.analytics.ScreenViewEvent;
import app.coroutines2.CoroutineSingletons;
import app.login.LoginComposablesKt;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;
import z5.NavBackStackEntry;

public final class FreeDeliveryInfo extends SuspendLambda implements SuspendFunction2 {
    public final NavBackStackEntry item;
    public final ScreenLogger callback;

    public FreeDeliveryInfo(NavBackStackEntry item, ScreenLogger callback, Continuation2 continuation) {
        super(2, continuation);
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new FreeDeliveryInfo(this.item, this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FreeDeliveryInfo create = (FreeDeliveryInfo) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        NavBackStackEntry navBackStackEntry = this.item;
        if (navBackStackEntry != null) {
            // String.valueOf with a String-typed null returns the text "null" instead of throwing,
            // so a destination without that value still logs an event. A non-String value fails
            // the cast first.
            String screenClass = String.valueOf((String) navBackStackEntry.destination.arguments.value);
            ScreenViewEvent screenViewEvent = new ScreenViewEvent(LoginComposablesKt.singletonListOf(new ScreenClassParam(screenClass)));
            // The event is logged once per run; nothing here prevents repeated runs from logging
            // the same entry again.
            callback.log(screenViewEvent);
        }
        return Unit.INSTANCE;
    }
}
