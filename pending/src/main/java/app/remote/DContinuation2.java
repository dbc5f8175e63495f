/*
 * Continuation for ItemRepository.getAllItems, a Serializable-typed call; each resume stores the
 * incoming value and invokes getAllItems again with this object.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DContinuation2 extends ContinuationImpl {
    public int label;
    public final ItemRepository outer;
    public Object result;

    public DContinuation2(ItemRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE: for example label 1 turns into -2147483647 while its low bits
        // still read 1.
        this.label |= Integer.MIN_VALUE;
        Serializable objGetAllItems = this.outer.getAllItems(this);
        return objGetAllItems == CoroutineSingletons.COROUTINE_SUSPENDED ? objGetAllItems : new Result(objGetAllItems);
    }
}
