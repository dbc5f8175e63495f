/*
 * Resume state for RemoteTransactionService.getEntries. On resumption it records the value, sets
 * the sign bit of label and calls getEntries(this), returning COROUTINE_SUSPENDED unchanged and
 * wrapping other results in mn.n_2.
 */
package app.remote;

import java.io.Serializable;

public final class StepEContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final RemoteTransactionService owner;

    public StepEContinuation(RemoteTransactionService owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable result2 = this.owner.getEntries(this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
