/*
 * Resume state for AdBridge.requestAd; on resume it saves the value, flags label and calls
 * requestAd with null, null, null, false, null and itself.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepJContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepJContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestAd = this.this$0.requestAd(null, null, null, false, null, this);
        // A finished requestAd value is boxed in Result; the suspend marker goes back unwrapped.
        return objRequestAd == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestAd : new Result(objRequestAd);
    }
}
