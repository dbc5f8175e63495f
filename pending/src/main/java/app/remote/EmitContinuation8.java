/*
 * ItemFlowMapper.emit continuation: resuming stores the value in result and sets bit 31 of label,
 * so 2 becomes -2147483646, then returns emit(null, this) directly.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public final ItemFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation8(ItemFlowMapper collector, Continuation continuation) {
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
