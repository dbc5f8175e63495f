/*
 * Carries a suspended ProfileSyncRepository.saveName call across a pause; on resume invokeSuspend
 * calls saveName with null and this continuation.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation extends ContinuationImpl {
    /**
     * Kept for the length of the call together with owner; invokeSuspend neither reads nor writes
     * either field.
     */
    public String name;
    public ProfileSyncRepository owner;
    public final ProfileSyncRepository outer;
    public int label;
    public Object result;

    public BContinuation(ProfileSyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objSaveName = this.outer.saveName(null, this);
        return objSaveName == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveName : new Result(objSaveName);
    }
}
