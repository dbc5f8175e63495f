/*
 * Resume frame for TransformCollector.emit; each resume stores the result and re-enters emit with
 * null as the value and this frame as the continuation.
 */
package app.goods.notices;

import app.comment.report.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoticesCollectContinuation extends ContinuationImpl {

    public final TransformCollector collector;
    public int label;
    public Object result;

    public NoticesCollectContinuation(final TransformCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label, and any step number they hold,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
