/*
 * Saves the value it is resumed with, then calls SwitchingCollector.emit again with a null value
 * and itself as the continuation, which carries label and result back into emit.
 */
package app.community3;

import app.continuation.Continuation2;
import app.dispatch4.SwitchingCollector;
import app.suspension.Continuation3;

public final class CollectContinuation extends Continuation3 {
    /**
     * Overwritten on every resume, before emit is called.
     */
    public Object result;
    public int label;

    public final SwitchingCollector collector;

    public CollectContinuation(SwitchingCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
