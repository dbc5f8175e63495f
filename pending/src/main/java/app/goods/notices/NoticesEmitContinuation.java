/*
 * Resume frame used by TransformCollector.emit: resuming saves the result, flags label, and calls
 * emit again with a null value and this frame.
 */
package app.goods.notices;

import app.comment.report.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoticesEmitContinuation extends ContinuationImpl {

    public final TransformCollector collector;
    public int label;
    public Object result;

    public NoticesEmitContinuation(final TransformCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is added here; whatever the lower bits of label hold is kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
