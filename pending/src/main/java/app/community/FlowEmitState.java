/*
 * A continuation frame for a suspended TransformingCollector.emit call. When resumed, it stores
 * the result, sets the top bit of label, and calls flow.emit again with a null value and itself.
 */
package app.community;

import app.community.ui.TransformingCollector;
import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;

public final class FlowEmitState extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector flow;

    public FlowEmitState(TransformingCollector flow, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label = (label | Integer.MIN_VALUE);
        return flow.emit(null, this);
    }
}
