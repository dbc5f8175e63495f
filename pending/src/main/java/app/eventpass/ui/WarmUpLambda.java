/*
 * Coroutine body holding no state; a run only passes the incoming result through a check and
 * returns Unit without suspending.
 */
package app.eventpass.ui;

import app.galnenor.ui.ArtistSelectionScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WarmUpLambda extends SuspendLambda implements Function2 {
    public WarmUpLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // With no fields to copy, create just binds a fresh instance to the supplied continuation.
        return new WarmUpLambda(continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is never used; the new instance always starts from Unit.
        return ((WarmUpLambda)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only rethrows a failed result; the lambda has no other work.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        return Unit.INSTANCE;
    }
}
