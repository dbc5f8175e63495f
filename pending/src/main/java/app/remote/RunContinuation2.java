/*
 * Continuation for ItemRemoteSource.removeItem: on resume it saves the value in result, ORs
 * Integer.MIN_VALUE into label and calls removeItem(null, this).
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation2 extends ContinuationImpl {
    public int label;
    public final ItemRemoteSource outer;
    public Object result;

    public RunContinuation2(ItemRemoteSource capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objRemoveItem = this.outer.removeItem(null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; otherwise the value is
        // wrapped in kotlin.Result.
        return objRemoveItem == CoroutineSingletons.COROUTINE_SUSPENDED ? objRemoveItem : new Result(objRemoveItem);
    }
}
