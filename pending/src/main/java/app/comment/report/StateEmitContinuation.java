/*
 * Continuation for MultiFlowCollector.emit: when resumed, it keeps the result, sets the top bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package app.comment.report;

import app.flow.CollectedEvent;
import collectors.MultiFlowCollector;
import app.coroutines2.d_2;
import og.c_2;
import oj.h_2;

public final class StateEmitContinuation
extends c_2 {
    public int label;
    public Object result;
    public final MultiFlowCollector flow;
    public h_2 collector;
    public CollectedEvent request;

    public StateEmitContinuation(MultiFlowCollector multiFlowCollector, d_2 continuation2) {
        this.flow = multiFlowCollector;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, (d_2)this);
    }
}
