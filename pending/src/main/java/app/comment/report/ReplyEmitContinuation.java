/*
 * Continuation for NetworkCommunityItem.emit: when resumed, it stores the result, sets the top bit
 * of label, and calls emit again with a null value and itself as the continuation.
 */
package app.comment.report;

import app.coroutines2.d_2;
import og.c_2;

public final class ReplyEmitContinuation
extends c_2 {
    public int label;
    public Object result;
    public final NetworkCommunityItem flow;

    public ReplyEmitContinuation(NetworkCommunityItem networkCommunityItem, d_2 continuation2) {
        this.flow = networkCommunityItem;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, (d_2)this);
    }
}
