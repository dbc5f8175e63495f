/*
 * Resumes InAppStoreRepository.loadDetails with a null first argument; unlike its siblings it
 * keeps the incoming value in a field named input rather than result.
 */
package app.repository;

import app.network.model.NetworkCurrencyAmount;
import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class MappedCollectContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes these public fields.
     */
    public Object current; public Collection items; public NetworkCurrencyAmount value; public Iterator iterator; public Collection extra;
    public MappedCollectContinuation(InAppStoreRepository p, Continuation q) { super(q); this.owner = p; } public final InAppStoreRepository owner; public Object input; public int state;
    /**
     * Setting 0x80000000 turns a state of 1 into 0x80000001; a COROUTINE_SUSPENDED reply goes back
     * bare, anything else is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { input = obj; state |= 0x80000000; obj = owner.loadDetails(null, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
