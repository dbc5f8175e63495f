/*
 * Resume state for AdBridge.showInfo: the incoming value is saved, label gets its sign bit, and
 * showInfo runs again with null and this continuation.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepFContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; the rest of label keeps whatever value it already held.
        this.label |= Integer.MIN_VALUE;
        Object info = this.this$0.showInfo(null, this);
        return info == CoroutineSingletons.COROUTINE_SUSPENDED ? info : new Result(info);
    }
}
