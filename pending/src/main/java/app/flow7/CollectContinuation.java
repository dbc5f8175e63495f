/*
 * Saved state for a suspended FlowEmitter.emit call. L$0 and L$1 keep values across the
 * suspension, and the label records where emit stopped.
 */
package app.flow7;

import coroutinecontext.Continuation2;

import coroutineimpl.ContinuationImpl;

import util.FlowEmitter;

public final class CollectContinuation extends ContinuationImpl {
    public FlowEmitter L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final FlowEmitter this$0;

    public CollectContinuation(FlowEmitter flowEmitter, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // After the label's top bit is set, emit runs again with null and this object, so it
        // resumes from its saved state.
        return this.this$0.emit(null, this);
    }
}
