/*
 * Suspension frame for FavoriteArtistRepository.insertArtist, with first, second and owner slots
 * besides key and label. Resuming re-enters insertArtist and returns the suspended marker or a
 * kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationG4 extends ContinuationImpl {

    public Object key;

    public Object first;

    public Object second;

    public FavoriteArtistRepository owner;

    public int label;

    public final FavoriteArtistRepository owner2;

    public SuspendCallContinuationG4(FavoriteArtistRepository favoriteArtistRepository, Continuation continuation2) {
        super(continuation2);
        this.owner2 = favoriteArtistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resumed value is stored in key; this frame has no result field.
        this.key = obj;
        this.label |= Integer.MIN_VALUE;
        // The three nulls are placeholders; state reaches insertArtist only through this frame.
        obj = this.owner2.insertArtist(null, null, null, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
