/*
 * Resume state for TransformCollector.emit. It records the resume value and sets the sign bit of
 * label, then calls emit on the same collector with a null value and itself as the continuation.
 */
package app.flow2;

import app.community.mapping.TransformCollector;
import app.continuations.Continuation;
import app.continuations.impl.ContinuationImpl;

public final class TakeEmitState extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector collector;

    public TakeEmitState(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
