/*
 * Resume handler for ShareRepository.saveShareLocally: it records the value handed to
 * invokeSuspend, sets bit 31 of label and re-runs saveShareLocally(null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DContinuation extends ContinuationImpl {
    public int label;
    public final ShareRepository outer;
    public Object result;

    public DContinuation(ShareRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objSaveShareLocally = this.outer.saveShareLocally(null, this);
        // The suspended marker is passed through so the caller pauses too; a completed value is
        // wrapped in kotlin.Result.
        return objSaveShareLocally == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveShareLocally : new Result(objSaveShareLocally);
    }
}
