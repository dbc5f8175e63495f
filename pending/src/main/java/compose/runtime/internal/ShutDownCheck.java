/*
 * Suspend lambda that reports whether a FloatingBadgeType equals FloatingBadgeType.ShutDown.
 * invoke uses create to make a fresh instance holding the argument and runs its body at once; the
 * body never suspends.
 */
package compose.runtime.internal;

import app.context.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lambdas.SuspendLambda;

import app.ui4.DialogComponents;

public final class ShutDownCheck extends SuspendLambda implements SuspendFunction2 {

    public Object state;

    public ShutDownCheck(
            int arity,
            Continuation continuation
    ) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation completion
    ) {
        // Each call returns a new instance, so the lambda it was called on keeps no per-call
        // state.
        ShutDownCheck check = new ShutDownCheck(2, completion);
        check.state = value;
        return check;
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2
    ) {
        // The cast throws ClassCastException for a non-null argument that is not a
        // FloatingBadgeType.
        return (
                (ShutDownCheck) create(
                        (FloatingBadgeType) p1,
                        (Continuation) p2
                )
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // Rethrows any failure passed in as result, then compares by identity. A null state gives
        // false, and the boolean is returned boxed.
        return (FloatingBadgeType) this.state == FloatingBadgeType.ShutDown;
    }
}
