/*
 * Resumes FavoriteArtistRepository.saveThemes: invokeSuspend keeps the incoming value in result,
 * sets the top bit of state, and calls saveThemes again with this object.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import network2.NetworkSettings;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class SourceDrainContinuation extends ContinuationImpl {
    /**
     * This class never touches lastOwner or source; they are public slots for other code.
     */
    public FavoriteArtistRepository lastOwner; public NetworkSettings source;
    public SourceDrainContinuation(FavoriteArtistRepository p, Continuation q) { super(q); this.owner = p; } public final FavoriteArtistRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED passes back unwrapped so the caller knows the save is pending; any other
     * value is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.saveThemes(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
