/*
 * Resumes FavoriteArtistRepository.storeArtists, saving the incoming value in result and setting
 * the top bit of state before calling it again.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    /**
     * Not used inside this class.
     */
    public FavoriteArtistRepository lastOwner;
    public FlowEmitContinuation2(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * The suspension marker is handed back unchanged so the caller keeps waiting; anything else is
     * wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.storeArtists(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
