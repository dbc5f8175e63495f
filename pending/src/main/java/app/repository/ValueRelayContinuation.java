/*
 * Resumes FavoriteArtistRepository.saveArtist with a null first argument: the incoming value is
 * kept in result and the top bit of state is set before the call.
 */
package app.repository;

import app.model2.UserProfile;
import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ValueRelayContinuation extends ContinuationImpl {
    /**
     * Neither lastOwner nor value is read or written by this class.
     */
    public FavoriteArtistRepository lastOwner; public UserProfile value;
    public ValueRelayContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED is returned unchanged so the caller waits; a finished value is boxed in
     * a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.saveArtist(null, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
