/*
 * Continuation for CouponRemoteSource.fetchPodoCoupons; on each resume invokeSuspend keeps the
 * passed value in result and re-enters fetchPodoCoupons with 0 as its first argument and this
 * object.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation extends ContinuationImpl {
    public int label;
    public final CouponRemoteSource outer;
    public Object result;

    public CContinuation(CouponRemoteSource capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objFetchPodoCoupons = this.outer.fetchPodoCoupons(0, this);
        // Anything but COROUTINE_SUSPENDED is wrapped in kotlin.Result before it is returned.
        return objFetchPodoCoupons == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPodoCoupons : new Result(objFetchPodoCoupons);
    }
}
