/*
 * Resumes PodoalsRepository.fetchAllItems: invokeSuspend keeps the value it is resumed with in
 * result, sets the top bit of state, and calls fetchAllItems again with this continuation.
 */
package app.repository;

import app.network.model.NetworkCurrencyAmount;
import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ItemCollectContinuation extends ContinuationImpl {
    /**
     * These public fields are never read or written here; they are slots other code may fill
     * between resumptions.
     */
    public PodoalsRepository lastOwner; public Collection items; public NetworkCurrencyAmount value; public Iterator iterator; public Collection extra;
    public ItemCollectContinuation(PodoalsRepository p, Continuation q) { super(q); this.owner = p; } public final PodoalsRepository owner; public Object result; public int state;
    /**
     * Only the suspension marker passes through unwrapped so the caller knows to wait; any
     * finished value is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchAllItems(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
