/*
 * Stores the state of a suspended ShareRepository.getShareSummary call; invokeSuspend saves the
 * resume value, marks label and calls getShareSummary(null, this) again.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation2 extends ContinuationImpl {
    public int label;
    public final ShareRepository outer;
    public Object result;

    public CContinuation2(ShareRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 while the low bits still hold the step, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object shareSummary = this.outer.getShareSummary(null, this);
        return shareSummary == CoroutineSingletons.COROUTINE_SUSPENDED ? shareSummary : new Result(shareSummary);
    }
}
