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
 * Behaves like LaunchBlockCoroutine. ConditionalLaunch uses this class for every kind other than
 * 0.
 */
public final class LaunchBlockCoroutineAlt extends SuspendLambda implements SuspendFunction2 {
    public final Function0 block;

    public LaunchBlockCoroutineAlt(Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.block = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each launch gets a fresh instance tied to the supplied continuation, and the same block
        // is reused.
        return new LaunchBlockCoroutineAlt(this.block, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchBlockCoroutineAlt launchBlockCoroutineAlt = (LaunchBlockCoroutineAlt) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body completes in one step without suspending, so this always returns Unit.
        launchBlockCoroutineAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown and the block is not called.
        DialogComponents.throwIfFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
