/*
 * Resumes PopupRepository.cleanUpEvents with 0L as its first argument, after saving the incoming
 * value in result and setting the top bit of state.
 */
package app.repository;

import java.util.Iterator;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class IteratorDelayContinuation extends ContinuationImpl {
    /**
     * Neither field is touched by this class.
     */
    public PopupRepository lastOwner; public Iterator iterator;
    public IteratorDelayContinuation(PopupRepository p, Continuation q) { super(q); this.owner = p; } public final PopupRepository owner; public Object result; public int state;
    /**
     * Unlike the Result-wrapping continuations, whatever cleanUpEvents returns goes back
     * unchanged.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.cleanUpEvents(0L, this); }
}
