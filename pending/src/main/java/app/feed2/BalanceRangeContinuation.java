/*
 * Continuation for a suspended OperatorCollector.emit call: when resumed, it records the result
 * and calls emit again with itself.
 */
package app.feed2;

import app.flow.ops.OperatorCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming the suspended emit of the collector. */
public final class BalanceRangeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final OperatorCollector collector;

    public BalanceRangeContinuation(OperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.collector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit (Integer.MIN_VALUE) and keeps the lower label bits. The value handed
        // to emit is null, so the state to continue from travels in this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
