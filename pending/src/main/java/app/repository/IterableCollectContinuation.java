/*
 * Resumes PopupRepository.syncPopups: the incoming value is kept in result, the top bit of state
 * is set, and syncPopups is called again with this object.
 */
package app.repository;

import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class IterableCollectContinuation extends ContinuationImpl {
    /**
     * This class leaves these public fields alone; other code may fill them between resumptions.
     */
    public PopupRepository lastOwner; public Iterator iterator; public Object current; public Collection items; public long offset;
    public IterableCollectContinuation(PopupRepository p, Continuation q) { super(q); this.owner = p; } public final PopupRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED passes back bare so the caller knows the sync is pending; a finished
     * value is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.syncPopups(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
