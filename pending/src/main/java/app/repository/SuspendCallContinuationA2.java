/*
 * Suspension frame for InquiryRepository.uploadInquiry; each resume keeps the value, marks label,
 * calls uploadInquiry again and boxes a finished value as kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationA2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final InquiryRepository owner;

    public SuspendCallContinuationA2(InquiryRepository inquiryRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = inquiryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The five nulls are placeholders; only this frame carries state into the call.
        obj = this.owner.uploadInquiry(null, null, null, null, null, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
