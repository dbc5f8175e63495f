/*
 * Resumes a suspended OpenProjectRepository.fetchRewardList call: the delivered value is kept in
 * result and fetchRewardList is re-entered with 0L and this object.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenProjectRepository outer;

    public RemoveContinuation(OpenProjectRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 0 becomes -2147483648; a second OR changes nothing.
        this.label |= Integer.MIN_VALUE;
        Object fetchRewardList = outer.fetchRewardList(0L, this);
        // Returning the marker unboxed keeps the suspension visible to the caller; a finished
        // value is boxed in Result.
        if (fetchRewardList == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRewardList;
        }
        return new Result(fetchRewardList);
    }
}
