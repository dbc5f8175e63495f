/*
 * Continuation for a suspended TransformingCollector emit. On resume it stores the result, sets
 * the top bit of label and re-enters emit with a null value, so the collector continues from its
 * saved state.
 */
package galnenor.ui;

import app.community.ui.TransformingCollector;

import continuations.ContinuationImpl;

import app.coroutines2.Continuation2;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector collector, Continuation2 category) {
        super(category);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;

        Object state = this.collector.emit(null, this);
        return state;
    }
}
