/*
 * Resumes a suspended OpenNoticesRepository.loadNotice call by storing the delivered value and
 * calling loadNotice again with three 0L values and this object.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public SaveBatchContinuation(OpenNoticesRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 3 becomes -2147483645; only the top bit is added.
        this.label |= Integer.MIN_VALUE;
        Object fetchOpenNoticeDetail = outer.loadNotice(0L, 0L, 0L, this);
        // The suspension marker stays unboxed so it still matches the identity check; a finished
        // value is wrapped in Result.
        if (fetchOpenNoticeDetail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchOpenNoticeDetail;
        }
        return new Result(fetchOpenNoticeDetail);
    }
}
