/*
 * Suspension state for an emit on TransformCollector. invokeSuspend stores the resume value in
 * result, sets label's high bit and calls emit again with null and this object, so emit resumes
 * from its saved fields.
 */
package galnenor.notice.comments;

import app.coroutines2.Continuation2;

import coroutines.ContinuationImpl;

import app.comment.report.TransformCollector;

public final class SendEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector transformCollector;

    public SendEmitContinuation(TransformCollector transformCollector, Continuation2 continuation) {
        super(continuation);
        this.transformCollector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.transformCollector.emit(null, this);
    }
}
