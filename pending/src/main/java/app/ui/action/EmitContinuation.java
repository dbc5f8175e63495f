/*
 * Resumption state for SwitchingFlowMapper.emit. invokeSuspend keeps the resumed value in result,
 * sets the sign bit of label, and calls emit again with null and this continuation.
 */
package app.ui.action;

import app.flow3.SwitchingFlowMapper;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowMapper this$0;

    public EmitContinuation(SwitchingFlowMapper switchingFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: a label of 1 becomes 1 | Integer.MIN_VALUE, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
