/*
 * Resumes a suspended OpenNoticesRepository.hasMoreReplies call by saving the delivered value and
 * calling it again with three 0L values, two nulls and this object.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public LoadPagedContinuation(OpenNoticesRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 2 becomes -2147483646, its low bits intact.
        this.label |= Integer.MIN_VALUE;
        Object valueOf = outer.hasMoreReplies(0L, 0L, 0L, null, null, this);
        // The suspension marker passes up unchanged so it stays recognisable; other results are
        // boxed in Result.
        if (valueOf == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return valueOf;
        }
        return new Result(valueOf);
    }
}
