/*
 * A coroutine body that does nothing: invokeSuspend only rethrows a failed incoming result and
 * returns Unit. invoke makes a fresh copy through create and runs it at once; unlike the other
 * effects, the first argument is not cast to CoroutineScope, so any value is accepted.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendLambda(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new NoOpSuspendLambda($completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NoOpSuspendLambda) this.create(p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
