/*
 * Continuation for TransformingCollector.emit: when resumed, it records the result, sets the top
 * bit of label, and calls emit again with a null value and itself as the continuation.
 */
package app.comment.report;

import app.community.ui.TransformingCollector;
import app.coroutines2.d_2;
import og.c_2;

public final class CommentsEmitContinuation
extends c_2 {
    public int label;
    public Object result;
    public final TransformingCollector flow;

    public CommentsEmitContinuation(TransformingCollector transformingCollector, d_2 continuation2) {
        this.flow = transformingCollector;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, (d_2)this);
    }
}
