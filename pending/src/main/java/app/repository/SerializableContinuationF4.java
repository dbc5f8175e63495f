/*
 * Suspension frame for FavoriteArtistRepository.fetchTimestamp, with spare value and owner slots
 * besides result and label. Resuming re-enters fetchTimestamp and returns either the suspended
 * marker or a kotlin.Result around its value.
 */
package app.repository;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuationF4 extends ContinuationImpl {

    public Object result;

    public Object value;

    public FavoriteArtistRepository owner;

    public int label;

    /**
     * Repository used on resume; final and set only in the constructor, unlike owner.
     */
    public final FavoriteArtistRepository owner2;

    public SerializableContinuationF4(FavoriteArtistRepository favoriteArtistRepository, Continuation continuation2) {
        super(continuation2);
        this.owner2 = favoriteArtistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null is a placeholder; the Serializable result shares its type with the enum
        // suspended marker.
        Serializable serializable = this.owner2.fetchTimestamp(null, this);
        return (serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable));
    }
}
