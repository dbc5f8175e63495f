/*
 * Resumes DataStoreSink.emit: invokeSuspend keeps the incoming value in result, ORs the top bit
 * into state, then re-enters emit with a null first argument and this object, returning its answer
 * unchanged.
 */
package app.repository;

import app.datastore.DataStoreSink;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(DataStoreSink p, Continuation q) { super(q); this.owner = p; } public final DataStoreSink owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.emit(null, this); }
}
