/*
 * Resumes TransformCollector.emit: it saves the value it is resumed with in result, sets the sign
 * bit of continuationState, and calls emit again with a null value and itself as the continuation.
 */
package ad.settings;

import app.community.mapping.TransformCollector;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class PunchFlowContinuation extends ContinuationImpl {
    public final TransformCollector flow;
    public int continuationState;
    public Object result;

    public PunchFlowContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.continuationState |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
