/*
 * Resumption frame for FlowMapper.emit: invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters emit with this frame. The collector and string fields are slots for emit
 * to fill and read; nothing in this class sets them.
 */
package app.invite;

import app.billing.FlowMapper;

import app.flow6.FlowCollector;

import app.continuations.Continuation2;

import app.lambdas.Continuation3;

public final class EmitStringContinuation extends Continuation3 {
    public FlowCollector error;
    public final FlowMapper onError;
    public Object result;
    public String viewModel;
    public int label;

    public EmitStringContinuation(FlowMapper flowMapper, Continuation2 continuation2) {
        super(continuation2);
        this.onError = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.onError.emit(null, this);
    }
}
