/*
 * Resumption frame for FlowEmitter.emit. Each resume stores the result, sets the sign bit of label
 * and re-enters emit on the captured emitter with a null value and this frame.
 */
package app.dispatch;

import app.animation.FlowEmitter;
import app.continuation.base.Continuation3;
import app.continuation.Continuation2;

public final class FlowPairContinuation extends Continuation3 {

    /**
     * Slots kept across a suspension; nothing in this class writes them.
     */
    public FlowEmitter savedPair;
    public Object savedValue;
    public int label;
    public final FlowEmitter pair;
    public Object result;

    public FlowPairContinuation(FlowEmitter flowEmitter, Continuation2 continuation2) {
        super(continuation2);
        this.pair = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pair.emit(null, this);
    }
}
