/*
 * Resume state for SyncRepository.expireEntries: invokeSuspend stores the value, sets the sign bit
 * of label and calls expireEntries with 0L and this continuation.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PContinuation extends ContinuationImpl {
    public int label;
    public final SyncRepository outer;
    public Object result;

    public PContinuation(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objExpireEntries = this.outer.expireEntries(0L, this);
        // The suspended marker is passed through untouched; a completed value is boxed in
        // kotlin.Result.
        return objExpireEntries == CoroutineSingletons.COROUTINE_SUSPENDED ? objExpireEntries : new Result(objExpireEntries);
    }
}
