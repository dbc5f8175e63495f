/*
 * Holds the saved state of a suspended MultiFlowCollector emit call. When resumed, it stores the
 * resumed value in result, sets the high bit of label, and calls emit again with itself as the
 * continuation.
 */
package app.evneren.ui;

import app.coroutines2.Continuation2;
import collectors.MultiFlowCollector;

import continuations.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MultiFlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(MultiFlowCollector multiFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.flow = multiFlowCollector;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
