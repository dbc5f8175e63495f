/*
 * Coroutine body that, when run, hands the captured image view to c_2.i0 with the arguments 16 and
 * 1 and then finishes. It never returns the suspended marker, so one invokeSuspend call completes
 * it.
 */
package app.eventpass.ui;

import app.galnenor.ui.ArtistSelectionScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageWarmupLambda extends SuspendLambda implements Function2 {

    public final oe.h_2 imageView;

    public ImageWarmupLambda(final oe.h_2 imageView, final Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start needs its own frame, so create copies the captured view into a new instance
        // bound to the given continuation.
        return new ImageWarmupLambda(this.imageView, continuation);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        return ((ImageWarmupLambda)this.create(object, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        // Runs only after the incoming result has gone through throwIfResultFailed.
        com.bumptech.glide.c_2.i0(this.imageView, 16, 1);
        return Unit.INSTANCE;
    }
}
