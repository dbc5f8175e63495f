/*
 * Keeps the resume state of AdBridge.fetchRewarded and, when resumed, stores the new value and
 * calls fetchRewarded with null and this object.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepCContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes negative while
        // its low bits stay 1.
        this.label |= Integer.MIN_VALUE;
        Object rewarded = this.this$0.fetchRewarded(null, this);
        return rewarded == CoroutineSingletons.COROUTINE_SUSPENDED ? rewarded : new Result(rewarded);
    }
}
