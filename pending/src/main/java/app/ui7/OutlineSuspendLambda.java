/*
 * Suspend block that, when its captured visible flag is false, hands the captured i_2 to
 * StringUtils.release; when visible is true it does nothing. It has no suspension point, so one
 * invokeSuspend call runs it to completion.
 */
package app.ui7;

import app.ui4.DialogComponents;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.focus.i_2;

public final class OutlineSuspendLambda extends SuspendLambda implements Function2 {
    public final boolean visible;
    public final i_2 outlineState;

    public OutlineSuspendLambda(boolean z, i_2 outlineState, Continuation continuation) {
        super(2, continuation);
        this.visible = z;
        this.outlineState = outlineState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same captured values for each new run.
        return new OutlineSuspendLambda(this.visible, this.outlineState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OutlineSuspendLambda lambda = (OutlineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The block finishes within this call, so its return value is dropped and Unit is
        // returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        if (!this.visible) {
            StringUtils.release(this.outlineState);
        }
        return Unit.INSTANCE;
    }
}
