/*
 * A coroutine body that passes sink to p9.i_2.a unless suppress is true, and then returns the unit
 * value. invoke makes a fresh copy through create and runs it once without suspending. create
 * drops the scope argument, so the body never sees the scope.
 */
package app.ui.amount;

import kotlin.Unit;

import app.coroutines.d0_2;

public final class AmountWeightedEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean suppress;
    public final u1.i_2 sink;

    public AmountWeightedEffect(boolean suppress, u1.i_2 sink, kotlin.coroutines.Continuation continuation) {
        this.suppress = suppress;
        this.sink = sink;
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AmountWeightedEffect(this.suppress, this.sink, continuation);
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        AmountWeightedEffect amountWeightedEffect = (AmountWeightedEffect) this.create((d0_2) scopeValue, (kotlin.coroutines.Continuation) continuationValue);
        b0_2 unit = b0_2.a;
        amountWeightedEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // With suppress = true the call is skipped entirely, and the body does nothing but return.
        if (!this.suppress) {
            p9.i_2.a(this.sink);
        }
        return b0_2.a;
    }
}
