/*
 * Suspension frame for FavoriteArtistRepository.fetchCelebrity; on resume it records the value,
 * marks label and re-enters fetchCelebrity, returning a finished value as kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationE4 extends ContinuationImpl {

    public Object result;

    public int label;

    public final FavoriteArtistRepository owner;

    public SuspendCallContinuationE4(FavoriteArtistRepository favoriteArtistRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = favoriteArtistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null is a placeholder; state reaches fetchCelebrity only through this frame.
        obj = this.owner.fetchCelebrity(null, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
