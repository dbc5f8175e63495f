/*
 * Defines a two-argument suspend lambda whose body does no work of its own. invoke binds a fresh
 * instance to the given continuation, runs invokeSuspend with Unit at once and returns Unit, so a
 * call always finishes without suspending.
 */
package app.feature.ui;

import kotlin.coroutines.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import kotlin.Unit;
import coroutine.SuspendLambda;
import kotlin.jvm.functions.Function2;
import gestures.FlingScope;
import intrinsics.CoroutineSingletons;

/**
 * Suspend lambda whose body only checks the incoming result and completes.
 */
public final class PlaceholderJob extends SuspendLambda implements Function2 {

    public PlaceholderJob(Continuation continuation) {
        // Arity 2 matches the Function2 shape: a FlingScope receiver plus the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The instance captures no state, so the value argument is ignored and only the
        // continuation is carried into the new job.
        return new PlaceholderJob(continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Any argument that is not a FlingScope fails this cast with ClassCastException before the
        // job is built.
        FlingScope scope = (FlingScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        PlaceholderJob job = new PlaceholderJob(continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before Unit is returned, so anything it throws propagates out of
        // invokeSuspend and then out of invoke.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        return Unit.INSTANCE;
    }
}
