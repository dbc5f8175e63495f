/*
 * Holds the state of a suspended TransformCollector.emit call; on resumption it stores the
 * incoming result and calls emit again, passing itself as the continuation.
 */
package hotpost;

import app.comment.report.TransformCollector;

public final class EmitContinuation extends og.c_2 {
    public Object result;
    public int label;
    public final TransformCollector collector;

    public EmitContinuation(TransformCollector transformCollector, mg.d_2 continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
