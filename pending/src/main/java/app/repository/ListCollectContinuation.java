/*
 * Resumes InAppStoreRepository.loadPurchases: invokeSuspend stores the incoming value in result,
 * sets the top bit of state, and calls loadPurchases again with this continuation.
 */
package app.repository;

import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ListCollectContinuation extends ContinuationImpl {
    /**
     * These public fields are never read or written here; they are slots left for other code
     * across resumptions.
     */
    public InAppStoreRepository lastOwner; public Iterator iterator; public Collection items; public List list; public Collection extra;
    public ListCollectContinuation(InAppStoreRepository p, Continuation q) { super(q); this.owner = p; } public final InAppStoreRepository owner; public Object result; public int state;
    /**
     * Only COROUTINE_SUSPENDED is returned unwrapped so the caller keeps waiting; any other value
     * is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.loadPurchases(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
