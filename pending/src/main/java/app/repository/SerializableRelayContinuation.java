/*
 * Resumes FavoriteArtistRepository.fetchProfile, storing the value it is resumed with in result
 * and setting the top bit of state before calling it again.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class SerializableRelayContinuation extends ContinuationImpl {
    public SerializableRelayContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED passes back unwrapped so callers see the call is pending; otherwise the
     * value is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchProfile(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
