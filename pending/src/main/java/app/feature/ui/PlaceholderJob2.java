/*
 * Defines a second two-argument suspend lambda, built the same way as PlaceholderJob. invoke makes
 * a new job bound to the continuation, runs invokeSuspend with Unit straight away and returns
 * Unit, so no suspension ever happens here.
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
public final class PlaceholderJob2 extends SuspendLambda implements Function2 {

    public PlaceholderJob2(Continuation continuation) {
        // Arity 2 covers the FlingScope receiver and the continuation taken by invoke.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // No fields are captured, so create drops the value argument and keeps only the
        // continuation.
        return new PlaceholderJob2(continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        FlingScope scope = (FlingScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // invoke builds its own instance rather than going through create; the FlingScope cast
        // still fails fast on a wrong argument type.
        PlaceholderJob2 job = new PlaceholderJob2(continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Whatever this call throws escapes invokeSuspend before Unit is returned.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        return Unit.INSTANCE;
    }
}
