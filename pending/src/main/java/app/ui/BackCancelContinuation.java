/*
 * Applies a new enabled value to a BackCallbackController without suspending. If the callback is
 * being turned off, no gesture has started and it is currently enabled, its backJob is cancelled
 * first. During a started gesture, the job is left for the callback's own handlers to finish.
 * create and invoke carry the two captured values into a fresh instance and run it at once.
 */
package app.ui;

import app.ads.AdViewModel;
import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.lambdas.SuspendLambda;
import kotlin.Unit;
import app.ui4.DialogComponents;

public final class BackCancelContinuation extends SuspendLambda implements Function2 {
    public final BackCallbackController callback;
    public final boolean enabledValue;

    public BackCancelContinuation(BackCallbackController backCallbackController, boolean z, Continuation continuation) {
        super(2, continuation);
        this.callback = backCallbackController;
        this.enabledValue = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackCancelContinuation(this.callback, this.enabledValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackCancelContinuation scope = ((BackCancelContinuation) create((CoroutineScope) obj, (Continuation) obj2));
        Unit unit = Unit.INSTANCE;
        scope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(object);
        BackCallbackController callback = this.callback;
        boolean enabledValue = this.enabledValue;
        // a disabled callback drops any back gesture that is not in progress
        if (!enabledValue && !callback.started && callback.isEnabled()) {
            AdViewModel backJob = callback.backJob;
            if (backJob != null) {
                backJob.cancel();
            }
        }
        // setEnabled runs in every case, and only after the check, so isEnabled above still
        // reports the old state.
        callback.setEnabled(enabledValue);
        return Unit.INSTANCE;
    }
}
