/*
 * Resumes a suspended OpenProjectRepository.removeReply call, calling it again with 0L, 0L and
 * this object after saving the delivered value.
 */
package ads3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenProjectRepository outer;

    public SaveAllContinuation(OpenProjectRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 2 becomes -2147483646, the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object valueOf = outer.removeReply(0L, 0L, this);
        // A suspension passes straight up; any other value is returned wrapped in Result so the
        // caller sees a success.
        if (valueOf == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return valueOf;
        }
        return new Result(valueOf);
    }
}
