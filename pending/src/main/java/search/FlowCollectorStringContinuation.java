/*
 * Holds the suspended state of an OperatorCollector.emit call, with L$1 and L$2 as String and
 * FlowCollector slots that this class never writes. Resuming stores the result in L$0, ORs
 * 0x80000000 into label, so label 2 becomes 0x80000002, and re-enters collector.emit(null, this).
 */
package search;

import app.flow.ops.OperatorCollector;

import app.flow6.FlowCollector;

import rn.Continuation2;

import tn.Continuation3;

public final class FlowCollectorStringContinuation extends Continuation3 {
    public Object L$0;
    public final OperatorCollector collector;
    public String L$1;
    public FlowCollector L$2;
    public int label;

    public FlowCollectorStringContinuation(OperatorCollector collector, Continuation2 completion) {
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
