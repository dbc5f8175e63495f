/*
 * Resume frame for TransformCollector.emit: invokeSuspend records the result, marks label, and
 * re-enters emit with a null value and this frame.
 */
package app.goods.notices;

import app.comment.report.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoticesLoadContinuation extends ContinuationImpl {

    public final TransformCollector collector;
    public int label;
    public Object result;

    public NoticesLoadContinuation(final TransformCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting only the sign bit preserves the lower bits of label across the resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
