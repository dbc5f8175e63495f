/*
 * Resumption state for SwitchingFlowMapper.emit, with two extra fields, p$ and p$1, that this
 * class itself does not set. invokeSuspend records result, sets label's sign bit and calls emit
 * with null and itself.
 */
package app.ui.action;

import app.flow3.SwitchingFlowMapper;

public final class EmitWithKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ro.m_2 p$;
    public String p$1;
    public Object result;
    public final SwitchingFlowMapper this$0;

    public EmitWithKeyContinuation(SwitchingFlowMapper switchingFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
