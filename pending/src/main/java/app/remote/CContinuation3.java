/*
 * Resumes ItemRepository.getItemsById after a suspension by saving the incoming value and calling
 * getItemsById with null and this continuation.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation3 extends ContinuationImpl {
    public int label;
    public final ItemRepository outer;
    public Object result;

    public CContinuation3(ItemRepository remoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objGetItemsById = this.outer.getItemsById(null, this);
        // getItemsById is typed Serializable here; the suspended marker is returned unchanged and
        // any other value is boxed as a kotlin.Result.
        return objGetItemsById == CoroutineSingletons.COROUTINE_SUSPENDED ? objGetItemsById : new Result(objGetItemsById);
    }
}
