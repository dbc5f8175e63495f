/*
 * Resumes a suspended OpenNoticesRepository.loadNotices call: it records the delivered value, sets
 * label's top bit and calls loadNotices again with 0L and this object.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public ReadAllContinuation(OpenNoticesRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 3 becomes -2147483645; ORing again leaves it as is.
        this.label |= Integer.MIN_VALUE;
        Object fetchOpenNotices = outer.loadNotices(0L, this);
        // The marker stays unboxed so suspension is still detected; other results are wrapped in
        // Result.
        if (fetchOpenNotices == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchOpenNotices;
        }
        return new Result(fetchOpenNotices);
    }
}
