/*
 * Resumes a suspended AdsRepository.loadAdDetail call, re-entering it with 0L and this object
 * after saving the delivered value.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdsRepository outer;

    public LoadCountContinuation(AdsRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 0 becomes -2147483648; any low bits would be kept.
        this.label |= Integer.MIN_VALUE;
        Object valueOf = outer.loadAdDetail(0L, this);
        // A suspension goes back unboxed; a completed value is returned inside Result.
        if (valueOf == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return valueOf;
        }
        return new Result(valueOf);
    }
}
