/*
 * Resumes a suspended OpenProjectRepository.fetchHistory call through outerRef, re-entering it
 * with 0L and this object after saving the delivered value.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    /**
     * id and outer are never written by this class; only result and label change here.
     */
    public long id;
    public OpenProjectRepository outer;
    public Object result;
    public int label;
    public final OpenProjectRepository outerRef;

    public SyncContinuation(OpenProjectRepository outer, Continuation completion) {
        super(completion);
        this.outerRef = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 becomes -2147483647; the low bits stay.
        this.label |= Integer.MIN_VALUE;
        Object obj = outerRef.fetchHistory(0L, this);
        // Suspension goes back unboxed; any other value is boxed in Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
