/*
 * Resumes DataStoreSink.emit: invokeSuspend stores the incoming value in result, ORs 0x80000000
 * into state, and calls emit again with a null first argument and this object, returning what it
 * returns.
 */
package app.repository;

import app.datastore.DataStoreSink;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class EmitResultContinuation extends ContinuationImpl {
    public EmitResultContinuation(DataStoreSink p, Continuation q) { super(q); this.owner = p; } public final DataStoreSink owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.emit(null, this); }
}
