/*
 * A continuation for MappingCollector.emit. On resumption it records the result, sets the sign bit
 * of label, and calls emit(null, this) again, so emit can tell this re-entry from a first call.
 */
package app.ui.lambdas;

import app.user.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
