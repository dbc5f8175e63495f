/*
 * Continuation for RemoteTransactionService.getBalanceRange; each resume records the value in
 * result and re-enters getBalanceRange with null, null and this object.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation3 extends ContinuationImpl {
    public int label;
    public final RemoteTransactionService outer;
    public Object result;

    public FContinuation3(RemoteTransactionService capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is ORed in, so label 1 reads -2147483647 afterwards with its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object balanceRange = this.outer.getBalanceRange(null, null, this);
        return balanceRange == CoroutineSingletons.COROUTINE_SUSPENDED ? balanceRange : new Result(balanceRange);
    }
}
