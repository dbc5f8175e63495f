/*
 * Holds the resume state for AdBridge.fetchBanner: invokeSuspend records the value it was resumed
 * with, flags the label, and calls fetchBanner again with itself as the continuation.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepAContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        Object banner = this.this$0.fetchBanner(null, this);
        return banner == CoroutineSingletons.COROUTINE_SUSPENDED ? banner : new Result(banner);
    }
}
