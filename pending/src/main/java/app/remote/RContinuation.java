/*
 * Lets a paused SyncRepository.unlinkDevice call continue: invokeSuspend saves the incoming value,
 * flags label and calls unlinkDevice(null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RContinuation extends ContinuationImpl {
    public int label;
    public final SyncRepository outer;
    public Object result;

    public RContinuation(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objUnlinkDevice = this.outer.unlinkDevice(null, this);
        // Returns COROUTINE_SUSPENDED untouched so the calling coroutine suspends too; any other
        // value comes back wrapped in kotlin.Result.
        return objUnlinkDevice == CoroutineSingletons.COROUTINE_SUSPENDED ? objUnlinkDevice : new Result(objUnlinkDevice);
    }
}
