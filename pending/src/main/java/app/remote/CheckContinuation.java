/*
 * Holds the paused state of ProfileSyncRepository.saveSetting; invokeSuspend re-enters saveSetting
 * with null, false and this continuation whenever the coroutine resumes.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    /**
     * Boolean slot kept for the length of the call, next to owner; invokeSuspend itself does not
     * touch either of them.
     */
    public boolean flag;
    public int label;
    public ProfileSyncRepository owner;
    public final ProfileSyncRepository outer;
    public Object result;

    public CheckContinuation(ProfileSyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objSaveSetting = this.outer.saveSetting(null, false, this);
        return objSaveSetting == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveSetting : new Result(objSaveSetting);
    }
}
