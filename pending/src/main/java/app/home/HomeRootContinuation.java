/*
 * Works as the continuation object for TransformCollector.emit. Resuming saves the incoming
 * result, flags label, and hands control back to emit with this same frame.
 */
package app.home;

import app.comment.report.TransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeRootContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TransformCollector collector;

    public HomeRootContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged top bit tells emit this is a resume, while the lower bits identify the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
