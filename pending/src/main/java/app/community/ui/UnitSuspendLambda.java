/*
 * A suspend lambda with no captured state that completes at once. Invoke builds a fresh copy bound
 * to the given continuation and runs invokeSuspend with Unit. invokeSuspend passes the incoming
 * result to DialogComponents.throwIfFailure and then returns Unit.
 */
package app.community.ui;

import kotlin.jvm.functions.Function1;
import app.coroutines.Continuation2;
import app.coroutines.lambda.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import app.core.Unit;

public final class UnitSuspendLambda extends SuspendLambda implements Function1 {
    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new UnitSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call gets its own instance, so separate runs never share a continuation.
        UnitSuspendLambda unitSuspendLambda = (UnitSuspendLambda) create((Continuation2) obj);
        Unit unit = Unit.INSTANCE;
        unitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
