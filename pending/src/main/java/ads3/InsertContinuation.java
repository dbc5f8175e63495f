/*
 * Resumes a suspended AccountRepository.fetchStoreDetail call by recording the delivered value and
 * calling fetchStoreDetail again with 0L, 0L and this object.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository outer;

    public InsertContinuation(AccountRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 2 becomes -2147483646; only the top bit is added.
        this.label |= Integer.MIN_VALUE;
        Object valueOf = outer.fetchStoreDetail(0L, 0L, this);
        // The suspension marker goes up as is; any other result is boxed in Result.
        if (valueOf == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return valueOf;
        }
        return new Result(valueOf);
    }
}
