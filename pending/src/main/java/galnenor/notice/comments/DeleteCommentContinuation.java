/*
 * Holds the suspension state for an emit on MultiFlowCollector. result keeps the latest resume
 * value and label tracks the step reached. On resumption, invokeSuspend marks label and calls emit
 * again with this same object, so emit picks up from the saved fields.
 */
package galnenor.notice.comments;

import collectors.MultiFlowCollector;

import app.coroutines2.Continuation2;

import coroutines.ContinuationImpl;

import flow.FlowCollector;

import app.flow.CollectedEvent;

public final class DeleteCommentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector flowCollector;
    public CollectedEvent collectedEvent;
    public final MultiFlowCollector multiFlowCollector;

    public DeleteCommentContinuation(MultiFlowCollector multiFlowCollector, Continuation2 continuation) {
        super(continuation);
        this.multiFlowCollector = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.multiFlowCollector.emit(null, this);
    }
}
