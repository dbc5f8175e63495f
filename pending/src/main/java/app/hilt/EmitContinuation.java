/*
 * Holds the suspended state of a TransformCollector.emit call: the resume value sits in result and
 * the resume step sits in label.
 */
package app.hilt;

import app.comment.report.TransformCollector;

import app.coroutines2.Continuation2;
import app.continuation.ContinuationImpl;

// Continuation that resumes TransformCollector.emit after it suspends.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector collector;

    public EmitContinuation(TransformCollector transformCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label but keeps its low bits, then calls emit again with null and
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
