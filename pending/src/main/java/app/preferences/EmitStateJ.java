/*
 * Holds the suspension state for a TransformCollector.emit call. When resumed, it stores the
 * result, marks label and calls emit again with a null value and this continuation.
 */
package app.preferences;

import app.community.mapping.TransformCollector;

import rn.Continuation;
import tn.ContinuationImpl;

public final class EmitStateJ extends ContinuationImpl {
    public final TransformCollector emitter;
    public int label;
    public Object result;

    public EmitStateJ(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.emitter = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31 and keeps the lower bits. For example, a label of 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
