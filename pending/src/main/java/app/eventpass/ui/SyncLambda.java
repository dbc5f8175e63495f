/*
 * Coroutine body that captures nothing and does nothing beyond checking the result it resumes
 * with; it returns Unit in a single step.
 */
package app.eventpass.ui;

import app.galnenor.ui.ArtistSelectionScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncLambda extends SuspendLambda implements Function2 {
    public SyncLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create builds a new instance from the continuation alone, since there is no captured
        // value to carry over.
        return new SyncLambda(continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke discards its first argument and runs the fresh instance with Unit as the resumed
        // value.
        return ((SyncLambda)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only rethrows a failed result; the lambda has no other work.
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        return Unit.INSTANCE;
    }
}
