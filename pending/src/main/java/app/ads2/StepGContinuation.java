/*
 * Holds the continuation state of AdBridge.fetchAppOpen; each resume saves the value, flags label
 * and calls fetchAppOpen with this object as its only argument.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepGContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepGContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object appOpen = this.this$0.fetchAppOpen(this);
        // Suspension is passed straight through; a completed value is returned boxed in Result.
        return appOpen == CoroutineSingletons.COROUTINE_SUSPENDED ? appOpen : new Result(appOpen);
    }
}
