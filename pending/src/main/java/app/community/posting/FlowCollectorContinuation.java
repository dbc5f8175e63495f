/*
 * Continuation state for a suspended TransformingCollector.emit call: on resume it stores the
 * result, sets the sign bit of label, and calls emit again with a null value and itself, so emit
 * can pick up from the saved state.
 */
package app.community.posting;

import app.community.ui.TransformingCollector;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final TransformingCollector owner;
    public int label;
    public Object result;

    public FlowCollectorContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
