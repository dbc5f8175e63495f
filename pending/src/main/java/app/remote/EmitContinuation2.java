/*
 * Resume state for an ItemFlowMapper.emit call: the value passed to invokeSuspend lands in result,
 * label gets its top bit set and emit(null, this) runs again, its return passed straight back.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final ItemFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation2(ItemFlowMapper collector, Continuation continuation) {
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
