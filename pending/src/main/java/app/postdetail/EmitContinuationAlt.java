/*
 * Holds the state of a paused emit call on a TransformingCollector: invokeSuspend records the
 * value it is resumed with, marks label, and calls emit again with this same continuation,
 * returning whatever emit returns.
 */
package app.postdetail;

import app.coroutines2.Continuation2;
import coroutines.SuspendContinuation;
import app.community.ui.TransformingCollector;

public final class EmitContinuationAlt extends SuspendContinuation {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuationAlt(TransformingCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative while keeping its low bits, so emit can tell
        // this resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
