/*
 * Suspend block that reads string resource 2132018860 through its Context and hands it to
 * onMessage each time it runs; apart from the resource id it matches ShowErrorEffect.
 */
package app.qualania.callbacks;

import android.content.Context;

import ig.Unit;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function1;
import ug.Function2;

public final class ShowMessageEffect extends SuspendLambda implements Function2 {
    public final Function1 onMessage;
    public final Context context;

    /**
     * The callback is the third argument, after the continuation; create passes the same context
     * and callback into each new instance.
     */
    public ShowMessageEffect(Context context, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.onMessage = function1;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageEffect(this.context, continuation, this.onMessage);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance runs its body at once with Unit, so the lookup and the callback both
        // happen during this call.
        ShowMessageEffect effect = (ShowMessageEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        this.onMessage.invoke(this.context.getString(2132018860));
        return Unit.INSTANCE;
    }
}
