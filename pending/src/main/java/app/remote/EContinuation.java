/*
 * Resumes a suspended ShareRepository.shareTypeFor call: invokeSuspend keeps the value it receives
 * in result, flags label and calls shareTypeFor(null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuation extends ContinuationImpl {
    public int label;
    public final ShareRepository outer;
    public Object result;

    public EContinuation(ShareRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objShareTypeFor = this.outer.shareTypeFor(null, this);
        // COROUTINE_SUSPENDED goes back unchanged; any finished value is returned inside a
        // kotlin.Result box.
        return objShareTypeFor == CoroutineSingletons.COROUTINE_SUSPENDED ? objShareTypeFor : new Result(objShareTypeFor);
    }
}
