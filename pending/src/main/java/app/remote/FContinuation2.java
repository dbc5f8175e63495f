/*
 * Resume state for RemoteTransactionService.getTransactionsPage: invokeSuspend saves the incoming
 * value, sets the sign bit of label and calls getTransactionsPage(0L, null, null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation2 extends ContinuationImpl {
    public int label;
    public final RemoteTransactionService outer;
    public Object result;

    public FContinuation2(RemoteTransactionService capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object transactionsPage = this.outer.getTransactionsPage(0L, null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; a finished page result
        // is wrapped in kotlin.Result.
        return transactionsPage == CoroutineSingletons.COROUTINE_SUSPENDED ? transactionsPage : new Result(transactionsPage);
    }
}
