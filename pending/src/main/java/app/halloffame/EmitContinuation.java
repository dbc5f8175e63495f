/*
 * Holds the resumption state of a suspended FlowMapper.emit call: when resumed, it stores the
 * result, sets the sign bit of label and calls collector.emit again with null and itself.
 */
package app.halloffame;

import app.billing.FlowMapper;
import rn.Continuation2;
import tn.Continuation3;

public final class EmitContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public EmitContinuation(FlowMapper collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
