/*
 * Holds the suspended state of an OperatorCollector.emit call; resuming stores the result in L$0,
 * ORs 0x80000000 into label, so label 1 becomes 0x80000001, and calls collector.emit(null, this)
 * again.
 */
package search;

import app.flow.ops.OperatorCollector;

import rn.Continuation2;

import tn.Continuation3;

public final class FlowCollectorContinuation extends Continuation3 {
    public Object L$0;
    public final OperatorCollector collector;
    public int label;

    public FlowCollectorContinuation(OperatorCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        int current = this.label;
        this.label = current | 0x80000000;
        return this.collector.emit(null, this);
    }
}
