/*
 * Resumes a suspended AdsRepository.loadAdBlocks call, re-entering it with 0L and this object
 * after saving the delivered value.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdsRepository outer;

    public ReadItemContinuation(AdsRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 2 becomes -2147483646; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = outer.loadAdBlocks(0L, this);
        // A suspension goes up as is; a finished value is boxed in Result.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
