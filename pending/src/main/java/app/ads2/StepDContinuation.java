/*
 * Resumption record for AdBridge.fetchNative, which takes only the continuation; resuming stores
 * the value, flags the label and calls fetchNative again.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepDContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepDContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object nativeAd = this.this$0.fetchNative(this);
        // COROUTINE_SUSPENDED is passed up untouched so the caller also suspends; other results
        // are wrapped in Result.
        return nativeAd == CoroutineSingletons.COROUTINE_SUSPENDED ? nativeAd : new Result(nativeAd);
    }
}
