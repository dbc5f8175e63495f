/*
 * Resumes EventPassRepository.syncEventPass: the incoming value goes into result and the top bit
 * of state is set before the method is called again with this continuation.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class SingleStepContinuation extends ContinuationImpl {
    /**
     * Not read or written by this class.
     */
    public EventPassRepository lastOwner;
    public SingleStepContinuation(EventPassRepository p, Continuation q) { super(q); this.owner = p; } public final EventPassRepository owner; public Object result; public int state;
    /**
     * The suspension marker is returned as is so the caller waits; a finished value comes back in
     * a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.syncEventPass(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
