/*
 * Acts as the suspension frame for TransformingCollector.emit. On resume it stores the delivered
 * value, marks label, and calls emit again with itself so that emit can continue from where it
 * stopped.
 */
package app.galnenor.official;

import app.community.ui.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed frame, while the low bits keep the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
