/*
 * Holds the continuation state of AdBridge.fetchAdInfo, storing each resume value and re-entering
 * fetchAdInfo with null and this object after flagging label.
 */
package app.ads2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepKContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBridge this$0;

    public StepKContinuation(AdBridge adBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchAdInfo = this.this$0.fetchAdInfo(null, this);
        // COROUTINE_SUSPENDED returns unchanged; any other outcome is wrapped in a new Result.
        return objFetchAdInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchAdInfo : new Result(objFetchAdInfo);
    }
}
