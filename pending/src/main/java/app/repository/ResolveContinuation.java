/*
 * Resumes EventPassRepository.fetchEventDetail with a null first argument, after saving the
 * incoming value in result and setting the top bit of state.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public ResolveContinuation(EventPassRepository p, Continuation q) { super(q); this.owner = p; } public final EventPassRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED is returned bare; every other value is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchEventDetail(null, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
