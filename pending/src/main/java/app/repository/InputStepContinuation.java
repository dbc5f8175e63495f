/*
 * Resumes PodoalsRepository.fetchDetail, keeping the incoming value in result and setting the top
 * bit of state before the call.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class InputStepContinuation extends ContinuationImpl {
    /**
     * Not touched by this class.
     */
    public Object current;
    public InputStepContinuation(PodoalsRepository p, Continuation q) { super(q); this.owner = p; } public final PodoalsRepository owner; public Object result; public int state;
    /**
     * The suspension marker goes back unwrapped so the caller keeps waiting; any finished value is
     * boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchDetail(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
