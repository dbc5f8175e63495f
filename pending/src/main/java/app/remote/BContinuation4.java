/*
 * State holder for a paused SyncRepository.deleteRecord call; when resumed, invokeSuspend stores
 * the result and calls deleteRecord with null and itself.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation4 extends ContinuationImpl {
    public int label;
    public SyncRepository owner;
    public final SyncRepository outer;
    public Object result;

    public BContinuation4(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label | MIN_VALUE keeps the step in the low 31 bits; step 0 becomes exactly -2147483648.
        this.label |= Integer.MIN_VALUE;
        Object objDeleteRecord = this.outer.deleteRecord(null, this);
        return objDeleteRecord == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteRecord : new Result(objDeleteRecord);
    }
}
