/*
 * Resumes PodoalsRepository.fetchItems: the incoming value goes into result, the top bit of state
 * is set, and fetchItems runs again with this object as its continuation.
 */
package app.repository;

import app.network.model.NetworkCurrencyAmount;
import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ItemDrainContinuation extends ContinuationImpl {
    /**
     * This class never touches these public fields; they are left for other code to use across
     * resumptions.
     */
    public PodoalsRepository lastOwner; public Collection items; public NetworkCurrencyAmount value; public Iterator iterator; public Collection extra;
    public ItemDrainContinuation(PodoalsRepository p, Continuation q) { super(q); this.owner = p; } public final PodoalsRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED comes back unwrapped so callers see the call is unfinished; a completed
     * value is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchItems(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
