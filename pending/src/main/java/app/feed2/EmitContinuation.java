/*
 * Keeps the resume state for an OperatorCollector.emit call: invokeSuspend saves the incoming
 * value in result and calls collector.emit again with null and this object.
 */
package app.feed2;

import app.flow.ops.OperatorCollector;

public final class EmitContinuation extends tn.c_2 {

    public Object result;
    public int labelBits;
    public final OperatorCollector collector;

    public EmitContinuation(OperatorCollector operatorCollector, rn.c_2 continuation) {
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
