/*
 * Resumes MappingCollector.emit: invokeSuspend stores the incoming value in result, sets the top
 * bit of state, and calls emit again with a null first argument and this object, returning its
 * answer unchanged.
 */
package app.repository;

import app.community3.MappingCollector;
import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public SharedFlowEmitContinuation(MappingCollector p, Continuation q) { super(q); this.owner = p; } public final MappingCollector owner; public Object result; public int state;
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; return owner.emit(null, this); }
}
