/*
 * Continuation for SyncRepository.fetchProfile; invokeSuspend records the resumed value, ORs
 * Integer.MIN_VALUE into label and calls fetchProfile with this object.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NContinuation extends ContinuationImpl {
    public int label;
    public Object owner;
    public final SyncRepository outer;
    public Object result;

    public NContinuation(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objFetchProfile = this.outer.fetchProfile(this);
        // A suspended marker returns unchanged so the caller pauses; any other result is wrapped
        // as kotlin.Result.
        return objFetchProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchProfile : new Result(objFetchProfile);
    }
}
