/*
 * Turns a Function0 into a coroutine body taking a scope and a continuation; running it calls the
 * function once, with no suspension, and yields Unit. Each create call returns a separate instance
 * holding the same block. invoke casts its arguments, creates one and calls invokeSuspend at once.
 */
package app.ad.banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.ui4.DialogComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchBlockCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public LaunchBlockCoroutineAlt(Function0 block, Continuation continuation2) {
        super(2, continuation2);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LaunchBlockCoroutineAlt(this.block, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchBlockCoroutineAlt launchBlockCoroutineAlt = (LaunchBlockCoroutineAlt) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBlockCoroutineAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception from block propagates out of invokeSuspend, since nothing here catches it.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
