/*
 * Resumes PopupRepository.recordPopupEvent: invokeSuspend saves the value it is resumed with in
 * result, sets the top bit of state, and calls that method again with this object as its
 * continuation.
 */
package app.repository;

import app.model2.Popup;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class DelayedOffsetContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes lastOwner, value or offset; they are public slots left for
     * other code.
     */
    public PopupRepository lastOwner; public Popup value; public long offset;
    public DelayedOffsetContinuation(PopupRepository p, Continuation q) { super(q); this.owner = p; } public final PopupRepository owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.recordPopupEvent(null, this); }
}
