/*
 * Saved state for a suspended CouponRemoteMediator.load call. L$0, L$1 and L$2 keep a serializable
 * value, an object and a mediator across suspensions.
 */
package app.coupon.sync;

import java.io.Serializable;

import coroutineimpl.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Object L$1;
    public CouponRemoteMediator L$2;
    public int label;
    public Object result;
    public final CouponRemoteMediator this$0;

    public UpdateContinuation(CouponRemoteMediator couponRemoteMediator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = couponRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry; load reads what it needs from this object's
        // fields and label.
        return this.this$0.load(null, null, this);
    }
}
