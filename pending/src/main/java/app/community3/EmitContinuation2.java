/*
 * Resumption object for SwitchingCollector.emit that keeps the collector, the latest result and a
 * label across a suspension.
 */
package app.community3;

import app.dispatch4.SwitchingCollector;
import suspending.Continuation2;
import suspending.impl.Continuation3;

public final class EmitContinuation2 extends Continuation3 {
    public final SwitchingCollector this$0;
    public Object result;
    public int label;

    public EmitContinuation2(SwitchingCollector Trace, Continuation2 continuation) {
        super(continuation);
        this.this$0 = Trace;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, then calls emit again with a null value, so the state
        // needed to continue travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
