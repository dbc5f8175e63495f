/*
 * Coroutine body that does no work: after handling the result passed to invokeSuspend, it returns
 * Unit. It can be passed wherever a suspend lambda taking a FlingScope is needed.
 */
package app.lanratro;

import app.continuation.FlingScope;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.kotlin.Unit;

public final class NoOpCoroutine extends SuspendLambda implements Function2 {

    public NoOpCoroutine(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new NoOpCoroutine(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a FlingScope; any other type fails the cast.
        return ((NoOpCoroutine) create((FlingScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        return Unit.INSTANCE;
    }
}
