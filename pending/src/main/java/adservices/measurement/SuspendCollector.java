/*
 * Wraps a two-argument suspend lambda tied to an AbstractMeasurementManager. A fresh instance
 * comes from create, which keeps the same owner and stores the incoming argument in data;
 * invokeSuspend then rethrows a failed resumption result and reads data back as the
 * CoroutineScope.
 */
package adservices.measurement;

import app.coroutines.CoroutineScope;
import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create; invokeSuspend casts it to CoroutineScope, so anything
     * else stored here fails with ClassCastException.
     */
    public Object data;
    public final AbstractMeasurementManager owner;

    public SuspendCollector(AbstractMeasurementManager measurementManager, Continuation continuation2) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation2);
        this.owner = measurementManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        final SuspendCollector measurementToHalt = new SuspendCollector(this.owner, continuation2);
        measurementToHalt.data = obj;
        return measurementToHalt;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ((SuspendCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.data;
        throw null;
    }
}
