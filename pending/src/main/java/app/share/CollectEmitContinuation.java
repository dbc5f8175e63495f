/*
 * Acts as the continuation for OperatorCollector.emit. It saves the resumed result and the label
 * state, then calls back into emit.
 */
package app.share;

import app.flow.ops.OperatorCollector;
import suspension.Continuation3;

public final class CollectEmitContinuation extends Continuation3 {
    public final OperatorCollector collector;
    public Object result;
    public int label;

    public CollectEmitContinuation(OperatorCollector operatorCollector, Continuation3 completion) {
        super(completion);
        this.collector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and then calls emit with a null value and this continuation,
        // so the saved state travels through the fields.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
