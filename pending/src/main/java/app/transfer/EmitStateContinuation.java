/*
 * Resume frame for a suspending emit on a TransformCollector: it keeps the collector, the last
 * result and a label, and on resume it passes itself back to emit.
 */
package app.transfer;

import app.comment.report.TransformCollector;
import app.coroutines2.Continuation2;
import coroutine.ContinuationFrame;

public final class EmitStateContinuation extends ContinuationFrame {
    public final TransformCollector collector;
    public Object result;
    /**
     * Only the top bit is changed here; the remaining bits stay as they were.
     */
    public int resultLabel;

    public EmitStateContinuation(TransformCollector transformCollector, Continuation2 continuation) {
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
