/*
 * A continuation used by FlowMapper.emit. On resume it stores the value in result, sets the sign
 * bit of label, and calls collector.emit with a null item and itself, returning emit's result
 * unchanged.
 */
package app.cheering;

import app.billing.FlowMapper;

import rn.Continuation;

import tn.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public EmitContinuation(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
