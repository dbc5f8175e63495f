/*
 * Resumption object for a suspended emit on a TransformCollector: it keeps the resumed value in
 * result and calls emit again with itself, so emit carries on from label.
 */
package app.flow2;

import app.community.mapping.TransformCollector;
import continuation.Continuation;
import continuationimpl.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector this$0;

    public EmitContinuation(TransformCollector transformCollector, Continuation continuation) {
        this.this$0 = transformCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
