/*
 * Continuation object for OperatorCollector.emit. invokeSuspend saves the resume value in result,
 * ORs Integer.MIN_VALUE into label, and re-enters emit with a null value and this frame.
 */
package app.popup;

import app.continuation.Continuation;
import app.flow.ops.OperatorCollector;
import app.suspend.ContinuationImpl;

public final class EmitOptionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OperatorCollector flow;

    public EmitOptionsContinuation(OperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.flow = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
