/*
 * A continuation used by FlowMapper.emit, with two extra mutable fields, token and session, that
 * this class never reads. On resume it stores the value, sets the sign bit of label (0x80000000),
 * and re-enters emit with null and itself.
 */
package app.cheering;

import app.billing.FlowMapper;

import rn.Continuation;

import app.flow6.m_2;

import tn.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public String token;
    public m_2 session;
    public Object result;
    public int label;
    public final FlowMapper collector;

    public SessionContinuation(FlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
