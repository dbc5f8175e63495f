/*
 * A suspend lambda that calls s_2.s with the captured context and a string resource id, then
 * invokes the onDone callback. invoke creates a fresh instance and runs its body at once, so
 * nothing suspends.
 */
package app.goods.inquiry;

import a1.s_2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.payment.ui.d0_2;

public final class ShowMessageContinuation extends SuspendLambda implements Function2 {
    public final Context $context;
    public final Function0 $onDone;

    public ShowMessageContinuation(Context context, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming d0_2 value is dropped here, so the body never depends on it.
        return new ShowMessageContinuation(this.$context, this.$onDone, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageContinuation showMessageContinuation = (ShowMessageContinuation) create((d0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        s_2.s(context, 2132017850, "getString(...)", context);
        // onDone runs only after s_2.s returns; if that call throws, onDone is skipped.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
