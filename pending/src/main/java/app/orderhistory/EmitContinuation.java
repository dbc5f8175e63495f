/*
 * Carries the state of a suspended OperatorCollector.emit call and re-enters emit when resumed,
 * passing itself so emit can read result and label.
 */
package app.orderhistory;

import app.flow.ops.OperatorCollector;

public final class EmitContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final OperatorCollector collector;
    public EmitContinuation(OperatorCollector operatorCollector, rn.c_2 continuation) {
        super(continuation);
        this.collector = operatorCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // With a label of 1, the OR above gives -2147483647.
        return collector.emit(null, this);
    }
}
