/*
 * ItemFlowMapper.emit continuation: on resume the incoming value goes into result, label gains its
 * sign bit, and the value of emit(null, this) is returned with no Result box.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final ItemFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation4(ItemFlowMapper collector, Continuation continuation) {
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
