/*
 * Resumes FavoriteArtistRepository.setTimeZone with a null first argument, after saving the
 * incoming value in result and setting the top bit of state.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class FlowCloseContinuation extends ContinuationImpl {
    /**
     * Not read or written by this class.
     */
    public FavoriteArtistRepository lastOwner;
    public FlowCloseContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * The suspension marker is returned as is so the caller knows to wait; any other value comes
     * back wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.setTimeZone(null, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
