/*
 * Resumption frame for a suspending emit on a FlowMapper: each resume saves the result and calls
 * emit again with itself as the continuation.
 */
package app.state5;

import app.billing.FlowMapper;

import app.continuation.Continuation2;

import app.coroutinebase.Continuation3;

public final class EmitContinuationTwo extends Continuation3 {
    public final FlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuationTwo(FlowMapper flowMapper, Continuation2 p2) {
        super(p2);
        collector = flowMapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
