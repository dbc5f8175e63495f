/*
 * Resumption record for AdBridge.fetchInterstitial; on resume it stores the incoming value, marks
 * label, and re-enters fetchInterstitial with null and itself.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepBContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object interstitial = this.this$0.fetchInterstitial(null, this);
        // The suspend marker returns as is; any finished value is boxed in a Result for the
        // caller.
        return interstitial == CoroutineSingletons.COROUTINE_SUSPENDED ? interstitial : new Result(interstitial);
    }
}
