/*
 * Serves as a resumable frame for TransformCollector.emit. invokeSuspend records the result, flags
 * the label, and re-enters emit with this frame so that emit can pick up where it suspended.
 */
package app.home;

import app.comment.report.TransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeEventsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TransformCollector collector;

    public HomeEventsContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the low bits still encode which suspension point to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
