/*
 * Resume state for TransformCollector.emit that also has room for a query string and a
 * FlowCollector. invokeSuspend saves the resume value, sets the sign bit of label, and calls emit
 * with null and itself.
 */
package app.jalredex;

import app.community.mapping.TransformCollector;
import app.continuations.Continuation;
import app.continuations.impl.ContinuationImpl;
import app.flow6.FlowCollector;

public final class FlowEmitStateWithKey extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector owner;
    /**
     * invokeSuspend sets neither query nor state; only the result and label fields change here.
     */
    public String query;
    public FlowCollector state;

    public FlowEmitStateWithKey(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
