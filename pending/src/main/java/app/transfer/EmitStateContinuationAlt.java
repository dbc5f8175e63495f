/*
 * Continuation frame that stores the collector, the latest result and a label word, and on each
 * resume calls the collector's emit again with itself as the continuation.
 */
package app.transfer;

import app.comment.report.TransformCollector;
import app.coroutines2.Continuation2;
import coroutine.ContinuationFrame;

public final class EmitStateContinuationAlt extends ContinuationFrame {
    public final TransformCollector collector;
    public Object result;
    /**
     * invokeSuspend only sets the top bit; all lower bits are left untouched.
     */
    public int resultLabel;

    public EmitStateContinuationAlt(TransformCollector transformCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label so emit resumes from its saved state.
        this.resultLabel |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
