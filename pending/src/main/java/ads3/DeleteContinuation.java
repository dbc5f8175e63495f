/*
 * Resumes a suspended AccountRepository.fetchProfile call: the delivered value is stored, label
 * flagged, and fetchProfile re-entered with this object.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository outer;

    public DeleteContinuation(AccountRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 turns into -2147483647, keeping the low bits readable.
        this.label |= Integer.MIN_VALUE;
        Object obj = outer.fetchProfile(this);
        // A suspension is returned as is; any other value is boxed in Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
