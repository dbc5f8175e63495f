/*
 * Resumable step that, when resumed, stores the value it got, sets only the sign bit of labelBits
 * (keeping the low bits), and calls downstream.emit again, passing itself.
 */
package app.account2;

import app.billing.FlowMapper;

public final class EmitContinuation extends tn.c_2 {
    public Object result;
    public int labelBits;
    public final FlowMapper downstream;

    public EmitContinuation(FlowMapper downstream, rn.c_2 completion) {
        super(completion);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
