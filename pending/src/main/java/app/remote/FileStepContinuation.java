/*
 * Resume state for RemoteRatesSource.fetchRatios: on resumption it records the value, sets label's
 * sign bit, calls fetchRatios with a null argument and itself, and wraps a non-suspended result in
 * mn.n_2.
 */
package app.remote;

import java.io.Serializable;

public final class FileStepContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final RemoteRatesSource owner;

    public FileStepContinuation(RemoteRatesSource owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable result2 = this.owner.fetchRatios(null, this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
