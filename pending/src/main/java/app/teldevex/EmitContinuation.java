/*
 * Continuation state for a suspended emit on a TransformingCollector: it keeps the value it is
 * resumed with and a label, and on resume calls emit again with itself as the continuation.
 */
package app.teldevex;

import app.community.ui.TransformingCollector;

import app.coroutines.ContinuationBase;

import app.coroutines2.Continuation2;

public final class EmitContinuation extends ContinuationBase {

    public final TransformingCollector downstream;
    public Object result;
    public int label;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.downstream = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        // Passing this continuation back lets emit read result and label to continue from where it
        // suspended.
        return this.downstream.emit(null, this);
    }
}
