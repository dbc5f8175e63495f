/*
 * Drives a paused SyncRepository.clearEntries call forward: invokeSuspend stores the resume value
 * and calls clearEntries(null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation4 extends ContinuationImpl {
    public int label;
    public final SyncRepository outer;
    public Object result;

    public CContinuation4(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objClearEntries = this.outer.clearEntries(null, this);
        // Passing COROUTINE_SUSPENDED up unchanged lets the calling coroutine suspend as well;
        // other values are boxed in kotlin.Result.
        return objClearEntries == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearEntries : new Result(objClearEntries);
    }
}
