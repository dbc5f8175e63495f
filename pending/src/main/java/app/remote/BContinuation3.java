/*
 * Lets ItemRepository.getItems continue after a suspension: invokeSuspend records the value it is
 * resumed with, sets the top bit of label and re-runs getItems with this continuation.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation3 extends ContinuationImpl {
    public int label;
    public final ItemRepository outer;
    public Object result;

    public BContinuation3(ItemRepository remoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objGetItems = this.outer.getItems(this);
        // The suspended marker passes through unchanged, while a real value is boxed in
        // kotlin.Result.
        return objGetItems == CoroutineSingletons.COROUTINE_SUSPENDED ? objGetItems : new Result(objGetItems);
    }
}
