/*
 * Suspension state for FlowEmitter.emit, holding the collector and the result while suspended;
 * resuming re-enters emit with a null value and this continuation.
 */
package database;

import app.animation.FlowEmitter;
import continuation.Continuation2;
import flow.ValueCollector;
import suspending.Continuation3;

public final class CollectContinuation extends Continuation3 {
    public final FlowEmitter emitter;
    public ValueCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(FlowEmitter flowEmitter, Continuation2 continuation2) {
        super(continuation2);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call as distinct from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
