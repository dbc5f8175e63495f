/*
 * Resume state for an OperatorCollector.emit call, built like EmitContinuation: invokeSuspend
 * stores the resumed value, marks labelBits and calls collector.emit again with null and itself.
 */
package app.feed2;

import app.flow.ops.OperatorCollector;

public final class FlowEmitContinuation extends tn.c_2 {

    public Object result;
    public int labelBits;
    public final OperatorCollector collector;

    public FlowEmitContinuation(OperatorCollector operatorCollector, rn.c_2 continuation) {
        super(continuation);
        this.collector = operatorCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
