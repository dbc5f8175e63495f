/*
 * Resumes FavoriteArtistRepository.refreshCache, keeping the incoming value in result and setting
 * the top bit of state before the call.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public SecondStepContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED goes back bare so the caller waits; a finished value is boxed in a new
     * Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.refreshCache(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
