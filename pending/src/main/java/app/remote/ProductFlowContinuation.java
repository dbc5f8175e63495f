/*
 * Resume state for the emit method of the SwitchingFlowMapper in collector: it records the value,
 * sets label's sign bit, and returns emit(null, this) directly to its caller.
 */
package app.remote;

import app.flow3.SwitchingFlowMapper;

public final class ProductFlowContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final SwitchingFlowMapper collector;

    public ProductFlowContinuation(SwitchingFlowMapper collector, rn.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
