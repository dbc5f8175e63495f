/*
 * Resumes FavoriteArtistRepository.removeTheme with a null first argument, storing the incoming
 * value in result and setting the top bit of state first.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ResultStepContinuation extends ContinuationImpl {
    public ResultStepContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * The suspension marker passes through unwrapped; anything else comes back in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.removeTheme(null, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
