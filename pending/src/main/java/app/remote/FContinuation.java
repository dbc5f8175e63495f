/*
 * Carries ShareRepository.getShareList across suspensions; invokeSuspend stores the value it gets
 * and calls getShareList with two nulls and this continuation.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation extends ContinuationImpl {
    public int label;
    public final ShareRepository outer;
    public Object result;

    public FContinuation(ShareRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable shareList = this.outer.getShareList(null, null, this);
        // getShareList is typed Serializable; the suspended marker goes back as is and anything
        // else is boxed in kotlin.Result.
        return shareList == CoroutineSingletons.COROUTINE_SUSPENDED ? shareList : new Result(shareList);
    }
}
