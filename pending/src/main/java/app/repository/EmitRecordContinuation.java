/*
 * Resumes DataStoreSink.emit: invokeSuspend records the incoming value in result, sets the top bit
 * of state, and calls emit once more with null and this object, passing its return value straight
 * back.
 */
package app.repository;

import app.datastore.DataStoreSink;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class EmitRecordContinuation extends ContinuationImpl {
    public EmitRecordContinuation(DataStoreSink p, Continuation q) { super(q); this.owner = p; } public final DataStoreSink owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.emit(null, this); }
}
