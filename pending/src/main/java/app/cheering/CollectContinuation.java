/*
 * A continuation used by FlowMapper.emit. On resume it stores the value in result, sets the sign
 * bit of label, and re-enters collector.emit with a null item and itself, returning whatever emit
 * returns.
 */
package app.cheering;

import app.billing.FlowMapper;

import rn.Continuation;

import tn.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public CollectContinuation(FlowMapper collector, Continuation continuation) {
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
