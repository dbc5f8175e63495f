/*
 * Continuation for SwitchingFlowMapper.emit: invokeSuspend stores the resumed value, ORs
 * Integer.MIN_VALUE into label and calls emit(null, this), passing its return value straight to
 * the caller.
 */
package app.remote;

import app.flow3.SwitchingFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public final SwitchingFlowMapper outer;
    public int label;
    public Object result;


    public EmitContinuation6(SwitchingFlowMapper collector, Continuation continuation) {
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
