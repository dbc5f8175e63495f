/*
 * Continuation for ItemFlowMapper.emit: invokeSuspend records the resumed value, sets bit 31 of
 * label and calls emit(null, this), returning its result directly without a kotlin.Result wrapper.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ItemFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation(ItemFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
