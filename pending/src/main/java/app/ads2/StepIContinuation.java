/*
 * Keeps the suspended state of AdBridge.trackImpression; resuming records the value, marks label
 * and calls trackImpression again with null and this continuation.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepIContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepIContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE does nothing if the top bit is already set, and otherwise
        // leaves the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objTrackImpression = this.this$0.trackImpression(null, this);
        return objTrackImpression == CoroutineSingletons.COROUTINE_SUSPENDED ? objTrackImpression : new Result(objTrackImpression);
    }
}
