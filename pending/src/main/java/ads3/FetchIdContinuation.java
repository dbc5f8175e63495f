/*
 * Resumes a suspended AdsRepository.loadAdItems call, re-entering it with 0L and this object after
 * saving the delivered value.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdsRepository outer;

    public FetchIdContinuation(AdsRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // label 2 becomes -2147483646; the low bits survive the OR.
        this.label |= Integer.MIN_VALUE;
        Object obj = outer.loadAdItems(0L, this);
        // Suspension is returned unboxed; a finished value is wrapped in Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
