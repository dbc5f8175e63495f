/*
 * Continuation for SyncRepository.uploadEvents: on resume invokeSuspend saves the value, marks
 * label and calls uploadEvents(null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KContinuation2 extends ContinuationImpl {
    public int label;
    public SyncRepository owner;
    public final SyncRepository outer;
    public Object result;

    public KContinuation2(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objUploadEvents = this.outer.uploadEvents(null, this);
        // When uploadEvents returns COROUTINE_SUSPENDED it is passed up so the caller waits too;
        // otherwise the value is boxed in kotlin.Result.
        return objUploadEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadEvents : new Result(objUploadEvents);
    }
}
