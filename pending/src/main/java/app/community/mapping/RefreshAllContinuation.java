/*
 * Resume state for DataRepository.refreshAll, which takes only a continuation. invokeSuspend
 * records the resume value in result, flags label and calls refreshAll again with this object.
 */
package app.community.mapping;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataRepository repository;

    public RefreshAllContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.refreshAll(this);
        // A finished refresh is boxed in kotlin.Result; the COROUTINE_SUSPENDED marker goes back
        // as it is so that the caller stays suspended.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
