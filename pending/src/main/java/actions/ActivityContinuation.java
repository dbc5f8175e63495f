/*
 * Resumption state for the repository's suspending launchPurchase call. When resumed,
 * invokeSuspend records the value and re-enters launchPurchase with null arguments and this object
 * as the continuation.
 */
package actions;

import android.app.Activity;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {
    public Activity activity;
    public String productId;
    public BillingRepository2 repository;
    public Object result;
    public int stateBits;
    public final BillingRepository2 owner;

    public ActivityContinuation(BillingRepository2 billingRepository, Continuation continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so a stateBits of 2 becomes 0x80000002 and
        // the lower bits survive.
        this.stateBits |= Integer.MIN_VALUE;
        Object launchPurchase = this.owner.launchPurchase(null, null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any other value is boxed in a kotlin.Result.
        return launchPurchase == CoroutineSingletons.COROUTINE_SUSPENDED ? launchPurchase : new Result(launchPurchase);
    }
}
