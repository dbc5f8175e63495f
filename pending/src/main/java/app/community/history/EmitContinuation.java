/*
 * Continuation for a TransformingCollector's emit: on resume it stores the resumed value and calls
 * emit again with itself.
 */
package app.community.history;

import app.community.ui.TransformingCollector;
import app.coroutines.ContinuationBase;
import app.coroutines2.Continuation2;

public final class EmitContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector collector, Continuation2 continuation) {
        super(continuation);

        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the top bit of label while keeping its lower bits, then hands this object to emit.
        int n = this.label | Integer.MIN_VALUE;
        this.label = n;
        return this.collector.emit(null, this);
    }

}
