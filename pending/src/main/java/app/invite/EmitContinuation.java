/*
 * Resumption frame for FlowMapper.emit that records the resumed value and calls emit again,
 * passing itself.
 */
package app.invite;

import app.billing.FlowMapper;

import app.continuations.Continuation2;

import app.lambdas.Continuation3;

public final class EmitContinuation extends Continuation3 {
    public Object result;
    public final FlowMapper collector;
    public int label;

    public EmitContinuation(FlowMapper flowMapper, Continuation2 continuation2) {
        super(continuation2);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed before emit re-enters with it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
