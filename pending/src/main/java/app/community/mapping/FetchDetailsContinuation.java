/*
 * Resume state for DataRepository.fetchDetails. After storing the resume value and flagging label,
 * invokeSuspend calls fetchDetails again with three null arguments and this object as the
 * continuation.
 */
package app.community.mapping;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDetailsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataRepository repository;

    public FetchDetailsContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchDetails(null, null, null, this);
        // The outcome is boxed in kotlin.Result unless it is the COROUTINE_SUSPENDED marker, which
        // passes straight through.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
