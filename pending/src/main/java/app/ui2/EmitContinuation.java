/*
 * Resumption frame for a collector's emit call. It keeps the collector, the resumed result and a
 * label, and on resume calls emit again with a null value and itself.
 */
package app.ui2;

import app.continuations.ContinuationFrame;
import app.coroutines2.Continuation2;
import app.streams.StreamCollector;

public final class EmitContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final StreamCollector collector;

    public EmitContinuation(StreamCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in on top of whatever label bits are already set.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
