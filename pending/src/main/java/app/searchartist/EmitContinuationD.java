/*
 * Resume state for a suspended OperatorCollector.emit call: it keeps the delivered result and a
 * label, and re-enters emit with itself as the continuation.
 */
package app.searchartist;

import app.continuation.Continuation2;
import app.coroutines.Continuation3;
import app.flow.ops.OperatorCollector;
import app.flow6.FlowCollector;

public final class EmitContinuationD extends Continuation3 {
    /**
     * A FlowCollector and a String held beside result; this class itself never reads them.
     */
    public FlowCollector collector;
    public String name;
    public Object result;
    public int label;
    public final OperatorCollector operatorCollector;

    public EmitContinuationD(OperatorCollector operatorCollector, Continuation2 continuation) {
        super(continuation);
        this.operatorCollector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return operatorCollector.emit(null, this);
    }
}
