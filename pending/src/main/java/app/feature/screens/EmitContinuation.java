/*
 * Suspension frame for SwitchingFlowMapper.emit: on resume it records the result, sets the sign
 * bit of label to mark re-entry, and calls emit again with a null value and itself as
 * continuation.
 */
package app.feature.screens;

import app.flow3.SwitchingFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingFlowMapper mapper;
    public Object result;
    public int label;

    public EmitContinuation(SwitchingFlowMapper switchingFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = switchingFlowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
