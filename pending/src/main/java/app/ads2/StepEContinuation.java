/*
 * Tracks a suspended AdBridge.fetchBid call; invokeSuspend keeps the resume value in result, sets
 * label's top bit and re-enters fetchBid with itself.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepEContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object bid = this.this$0.fetchBid(this);
        // Any non-suspend return is boxed in a new Result before it goes back.
        return bid == CoroutineSingletons.COROUTINE_SUSPENDED ? bid : new Result(bid);
    }
}
