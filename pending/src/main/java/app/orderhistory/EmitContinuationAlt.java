/*
 * Resumes a suspended OperatorCollector.emit call: the resumed value goes into result, and emit
 * runs again with this object as its continuation.
 */
package app.orderhistory;

import app.flow.ops.OperatorCollector;

public final class EmitContinuationAlt extends tn.c_2 {
    public Object result;
    public int label;
    public final OperatorCollector collector;
    public EmitContinuationAlt(OperatorCollector operatorCollector, rn.c_2 continuation) {
        super(continuation);
        this.collector = operatorCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The value argument is null here; the resumed value travels in this object's result
        // field.
        return collector.emit(null, this);
    }
}
