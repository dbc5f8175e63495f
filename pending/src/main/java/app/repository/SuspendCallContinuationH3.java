/*
 * Suspension frame for FavoriteArtistRepository.loadEtcData, with a spare owner slot beside result
 * and label. On resume it re-enters loadEtcData and returns the suspended marker or a
 * kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationH3 extends ContinuationImpl {

    public FavoriteArtistRepository owner;

    public Object result;

    public int label;

    /**
     * Repository called on resume; final and set only in the constructor, unlike owner.
     */
    public final FavoriteArtistRepository owner2;

    public SuspendCallContinuationH3(FavoriteArtistRepository favoriteArtistRepository, Continuation continuation2) {
        super(continuation2);
        this.owner2 = favoriteArtistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null is a placeholder; only this frame carries state.
        obj = this.owner2.loadEtcData(null, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
