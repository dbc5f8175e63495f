/*
 * Coroutine body with no captured state and no work of its own: running it checks the incoming
 * result and returns Unit without ever suspending.
 */
package app.eventpass.ui;

import app.galnenor.ui.ArtistSelectionScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefetchLambda extends SuspendLambda implements Function2 {
    public PrefetchLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // No fields are held, so create only needs the new continuation; each start still gets a
        // fresh instance.
        return new PrefetchLambda(continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is ignored, and the body always starts with Unit as its resumed
        // result.
        return ((PrefetchLambda)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only rethrows a failed result; the lambda has no other work.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        return Unit.INSTANCE;
    }
}
