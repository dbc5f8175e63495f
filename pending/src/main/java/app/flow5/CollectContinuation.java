/*
 * When resumed, it stores the value it receives in result, sets the top bit of label with
 * Integer.MIN_VALUE, and calls collector.emit again with a null item and itself as the
 * continuation. label and result are public, so emit can read them from this frame.
 */
package app.flow5;

import app.remote.ItemFlowMapper;

/**
 * Continuation of ItemFlowMapper.emit
 */
public final class CollectContinuation extends tn.c_2 {
    public int label;
    public Object result;
    public final ItemFlowMapper collector;

    public CollectContinuation(ItemFlowMapper action, rn.c_2 completion) {
        super(completion);
        this.collector = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
