/*
 * Continuation for a suspended MultiFlowCollector.emit. When resumed, it saves the result in
 * value, sets label's sign bit, and re-enters emit with itself so the collector can pick up where
 * it paused.
 */
package app.artist;

import collectors.MultiFlowCollector;
import app.coroutines2.Continuation2;
import app.suspend.ContinuationBase;

public final class SearchStateCollectContinuation extends ContinuationBase {
    public Object value;
    public int label;
    public final MultiFlowCollector collector;

    public SearchStateCollectContinuation(MultiFlowCollector multiFlowCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
