/*
 * Resume point for ItemRemoteSource.fetchItems, whose result is typed Serializable; invokeSuspend
 * saves the resumed value and calls fetchItems(null, this) again.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation2 extends ContinuationImpl {
    public int label;
    public final ItemRemoteSource outer;
    public Object result;

    public BContinuation2(ItemRemoteSource capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objFetchItems = this.outer.fetchItems(null, this);
        // Returns the suspension marker as is; a finished value comes back wrapped in
        // kotlin.Result.
        return objFetchItems == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchItems : new Result(objFetchItems);
    }
}
