/*
 * Resumes PopupRepository.getCurrentUserId: invokeSuspend stores the incoming value in result,
 * sets the top bit of state, and returns whatever that method returns for this continuation.
 */
package app.repository;

import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public DelegatingContinuation(PopupRepository p, Continuation q) { super(q); this.owner = p; } public final PopupRepository owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.getCurrentUserId(this); }
}
