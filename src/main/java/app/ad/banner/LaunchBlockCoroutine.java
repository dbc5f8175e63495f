/*
 * Wraps a Function0 as a two-argument coroutine body that calls the function once and returns
 * Unit. create makes a new instance sharing the same block for each continuation. invoke builds
 * one from a CoroutineScope and a Continuation and runs invokeSuspend directly with Unit.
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

public final class LaunchBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public LaunchBlockCoroutine(Function0 block, Continuation continuation2) {
        super(2, continuation2);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LaunchBlockCoroutine(this.block, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchBlockCoroutine launchBlockCoroutine = (LaunchBlockCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBlockCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception if the resume value is a failed Result, so block
        // does not run in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
