/*
 * Suspension frame for FavoriteArtistRepository.updateStatus, with slots for a name and a
 * repository besides result and label. On resume it re-enters updateStatus and returns the
 * suspended marker or a kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuationD4 extends ContinuationImpl {

    public String name;

    public FavoriteArtistRepository owner;

    public Object result;

    public int label;

    /**
     * Repository whose updateStatus is called on resume; fixed at construction.
     */
    public final FavoriteArtistRepository owner2;

    public StringContinuationD4(FavoriteArtistRepository favoriteArtistRepository, Continuation continuation2) {
        super(continuation2);
        this.owner2 = favoriteArtistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; state reaches the call only through this frame.
        obj = this.owner2.updateStatus(null, null, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
