/*
 * Resumes FavoriteArtistRepository.fetchSession, storing the incoming value in result and setting
 * the top bit of state before calling it again with this object.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class FinalStepContinuation extends ContinuationImpl {
    public FinalStepContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED goes back unwrapped so callers see the call is still pending; any
     * finished value is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchSession(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
