/*
 * Resumes a suspended DetailRepository.getDetails call: it stores the value the coroutine was
 * resumed with and calls getDetails again with this continuation.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AContinuation2 extends ContinuationImpl {
    public int label;
    public final DetailRepository outer;
    public Object result;

    public AContinuation2(DetailRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object details = this.outer.getDetails(null, this);
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends too; any other value is
        // boxed in kotlin.Result.
        return details == CoroutineSingletons.COROUTINE_SUSPENDED ? details : new Result(details);
    }
}
