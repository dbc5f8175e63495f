/*
 * When invokeSuspend runs, it stores the incoming result, sets the top bit of label, then calls
 * collector.emit with null and itself and returns that call's result.
 */
package app.community.comment;

import app.remote.ItemFlowMapper;

// Continuation for ItemFlowMapper.emit.
public final class EmitContinuation extends tn.c_2 {
    public final ItemFlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation(ItemFlowMapper collector, rn.c_2 continuation) {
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
