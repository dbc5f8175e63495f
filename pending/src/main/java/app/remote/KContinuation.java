/*
 * Holds the paused state of ProfileSyncRepository.refreshProfile; invokeSuspend stores the resume
 * value, sets the sign bit of label and calls refreshProfile again with this continuation.
 */
package app.remote;

import app.community2.ProfileBadgeItemEntity;
import app.network.model.NetworkProfileBadgeItem;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KContinuation extends ContinuationImpl {
    public Object name;
    public int label;
    public final ProfileSyncRepository outer;
    public Object result;
    /**
     * source and target are typed as a network badge item and a badge entity, next to the untyped
     * name slot; invokeSuspend reads none of them, they just live as long as this continuation.
     */
    public NetworkProfileBadgeItem source;
    public ProfileBadgeItemEntity target;

    public KContinuation(ProfileSyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objRefreshProfile = this.outer.refreshProfile(this);
        return objRefreshProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshProfile : new Result(objRefreshProfile);
    }
}
