/*
 * Continuation for SwitchingFlowMapper.emit. When resumed it stores the incoming value, sets the
 * sign bit of label and hands control back to emit with null and itself, returning whatever emit
 * returns.
 */
package app.remote;

import app.flow3.SwitchingFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public final SwitchingFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation10(SwitchingFlowMapper collector, Continuation continuation) {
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
