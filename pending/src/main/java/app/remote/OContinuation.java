/*
 * Holds the paused state of SyncRepository.setUserName; on resume invokeSuspend saves the incoming
 * value and calls setUserName(null, this) again.
 */
package app.remote;

import app.api.ApiClient;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OContinuation extends ContinuationImpl {
    public int label;
    /**
     * ApiClient slot that lives as long as this continuation, kept across its suspensions;
     * invokeSuspend itself does not read it.
     */
    public ApiClient owner;
    public final SyncRepository outer;
    public Object result;

    public OContinuation(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objSetUserName = this.outer.setUserName(null, this);
        return objSetUserName == CoroutineSingletons.COROUTINE_SUSPENDED ? objSetUserName : new Result(objSetUserName);
    }
}
