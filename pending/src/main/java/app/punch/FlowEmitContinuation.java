/*
 * Continuation for SwitchingCollector.emit: when resumed, it stores the incoming value and calls
 * emit again with itself.
 */
package app.punch;

import app.dispatch4.SwitchingCollector;

public final class FlowEmitContinuation extends tn.c_2 {
    /**
     * Holds the resume point for emit; each resume sets its sign bit before emit is re-entered.
     */
    public int label;
    public final SwitchingCollector collector;
    public Object result;

    public FlowEmitContinuation(SwitchingCollector switchingCollector, rn.c_2 continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
