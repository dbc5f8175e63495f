/*
 * Resumes a suspended emit on the held collector. Each resumption stores the incoming result, sets
 * the top bit of label and calls emit again with this same object, returning whatever emit
 * returns.
 */
package app.qualania.callbacks;

import app.comment.report.TransformCollector;
import app.coroutines.internal.ContinuationImpl;
import app.coroutines2.Continuation2;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final TransformCollector collector;

    public  EmitContinuation(TransformCollector collector, Continuation2 transform) {
        super(transform);

        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object transformResult = collector.emit(null, this);
        return transformResult;
    }
}
