/*
 * Resumption record for AdBridge.fetchMrec, which it re-enters with itself after saving the resume
 * value and setting label's sign bit.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepHContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepHContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object mrec = this.this$0.fetchMrec(this);
        // The marker COROUTINE_SUSPENDED signals the caller to wait; anything else comes back
        // inside a Result.
        return mrec == CoroutineSingletons.COROUTINE_SUSPENDED ? mrec : new Result(mrec);
    }
}
