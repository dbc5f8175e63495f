/*
 * Resumption state for the repository's queryProductDetails call. On resume it stores the value,
 * sets bit 31 of stateBits, and calls queryProductDetails again with a null first argument and
 * itself.
 */
package actions;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final BillingRepository2 owner;

    public ResultContinuation(BillingRepository2 billingRepository, Continuation continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object queryProductDetails = this.owner.queryProductDetails(null, this);
        // Any value other than COROUTINE_SUSPENDED is boxed in kotlin.Result.
        return queryProductDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? queryProductDetails : new Result(queryProductDetails);
    }
}
