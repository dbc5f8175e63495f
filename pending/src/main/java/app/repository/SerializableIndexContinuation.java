/*
 * Resumes InquiryRepository.fetchInquiries with 0 and null as its first two arguments, after
 * saving the incoming value in result and setting the top bit of state.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class SerializableIndexContinuation extends ContinuationImpl {
    public SerializableIndexContinuation(InquiryRepository p, Continuation q) { super(q); this.owner = p; } public final InquiryRepository owner; public Object result; public int state;
    /**
     * The suspension marker is returned unchanged; any other value is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.fetchInquiries(0, null, this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
