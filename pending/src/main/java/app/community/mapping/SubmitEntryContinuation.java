/*
 * Resume state for DataRepository.submitEntry. Besides result and label it exposes public key,
 * left, right and value fields, and invokeSuspend re-enters submitEntry with five null arguments
 * and this object as the continuation.
 */
package app.community.mapping;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitEntryContinuation extends ContinuationImpl {
    public Object result;
    public String key;
    public Object left;
    public Object right;
    public Object value;
    public int label;
    public final DataRepository repository;

    public SubmitEntryContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.submitEntry(null, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker passes straight through; a finished submission is wrapped
        // in kotlin.Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
