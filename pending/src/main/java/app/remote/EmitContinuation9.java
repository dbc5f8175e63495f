/*
 * State for a suspended ItemFlowMapper.emit call; invokeSuspend keeps the resume value, ORs the
 * sign bit into label and returns emit(null, this) without wrapping it.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation9 extends ContinuationImpl {
    public final ItemFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation9(ItemFlowMapper collector, Continuation continuation) {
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
