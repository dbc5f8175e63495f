/*
 * Resume state for a suspended OperatorCollector.emit call: it keeps the delivered result and a
 * label, and re-enters emit with itself as the continuation.
 */
package app.searchartist;

import app.continuation.Continuation2;
import app.coroutines.Continuation3;
import app.flow.ops.OperatorCollector;

public final class EmitContinuationB extends Continuation3 {
    public Object result;
    public int label;
    public final OperatorCollector operatorCollector;

    public EmitContinuationB(OperatorCollector operatorCollector, Continuation2 continuation) {
        super(continuation);
        this.operatorCollector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps all of its other bits.
        this.label |= Integer.MIN_VALUE;
        return operatorCollector.emit(null, this);
    }
}
