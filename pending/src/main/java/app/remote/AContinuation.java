/*
 * Holds the paused state of ItemRepository.updateEnabledFlag. When the coroutine resumes,
 * invokeSuspend stores the incoming value and calls updateEnabledFlag again with this same object.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AContinuation extends ContinuationImpl {
    public int label;
    public ItemRepository owner;
    public final ItemRepository outer;
    public Object result;

    public AContinuation(ItemRepository remoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit, so label 1 becomes -2147483647 while the step number stays in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        Object objUpdateEnabledFlag = this.outer.updateEnabledFlag(this);
        return objUpdateEnabledFlag == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateEnabledFlag : new Result(objUpdateEnabledFlag);
    }
}
