package app.ad.banner;

import base.Unit;
import continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.ui4.DialogComponents;
import functions.Function0;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import lambdas.SuspendLambda;

/**
 * Coroutine body that calls block once and finishes.
 */
public final class LaunchBlockCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function0 block;

    public LaunchBlockCoroutine(Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.block = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each launch gets a new instance bound to its own continuation. The block is shared, not
        // copied.
        return new LaunchBlockCoroutine(this.block, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchBlockCoroutine launchBlockCoroutine = (LaunchBlockCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and never suspends, so Unit is always the result.
        launchBlockCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the block runs.
        DialogComponents.throwIfFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
