/*
 * Resumes InquiryRepository.fetchInquiryDetail with a literal 0 as its first argument, after
 * saving the incoming value in result and setting the top bit of state.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class IntStepContinuation extends ContinuationImpl {
    public IntStepContinuation(InquiryRepository p, Continuation q) { super(q); this.owner = p; } public final InquiryRepository owner; public Object result; public int state;
    /**
     * COROUTINE_SUSPENDED is returned bare; every other value is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchInquiryDetail(0, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
