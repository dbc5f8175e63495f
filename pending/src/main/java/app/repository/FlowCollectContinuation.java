/*
 * Resumes InAppStoreRepository.refresh: invokeSuspend keeps the value it receives in result, sets
 * the top bit of state, and calls refresh again with this continuation.
 */
package app.repository;

import app.date.DateTime;
import app.user.UserPreferencesRepository;
import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    /**
     * None of these public fields is touched by this class; they sit here for other code to fill
     * and read across resumptions.
     */
    public InAppStoreRepository lastOwner; public Iterator iterator; public Object current; public Collection items; public UserPreferencesRepository channel; public DateTime flow; public boolean done;
    public FlowCollectContinuation(InAppStoreRepository p, Continuation q) { super(q); this.owner = p; } public final InAppStoreRepository owner; public Object result; public int state;
    /**
     * Only COROUTINE_SUSPENDED passes through unwrapped, telling the caller the work is not done;
     * a finished value is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.refresh(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
