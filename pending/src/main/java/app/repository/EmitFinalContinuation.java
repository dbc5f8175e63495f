/*
 * Resumes DataStoreSink.emit: the incoming value is kept in result and the top bit of state is
 * set, then emit runs again with a null first argument and this continuation, its answer returned
 * as is.
 */
package app.repository;

import app.datastore.DataStoreSink;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class EmitFinalContinuation extends ContinuationImpl {
    public EmitFinalContinuation(DataStoreSink p, Continuation q) { super(q); this.owner = p; } public final DataStoreSink owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.emit(null, this); }
}
