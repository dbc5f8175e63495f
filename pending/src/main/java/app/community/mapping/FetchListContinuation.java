/*
 * Resume state for DataRepository.fetchList. invokeSuspend stores the resume value in result,
 * marks label and calls fetchList again with three null arguments and this object as the
 * continuation.
 */
package app.community.mapping;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataRepository repository;

    public FetchListContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchList(null, null, null, this);
        // Suspension goes back unchanged; any completed value is wrapped in kotlin.Result before
        // it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
