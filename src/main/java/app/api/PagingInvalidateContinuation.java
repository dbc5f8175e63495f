/*
 * Resumption state for GlobalApiClient.updateStatus. The resumed value goes into result, bit 31 of
 * stateBits is set, and updateStatus is re-entered with 0, null and this continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingInvalidateContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GlobalApiClient source;

    public PagingInvalidateContinuation(GlobalApiClient globalApiClient, Continuation continuation) {
        super(continuation);
        this.source = globalApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.updateStatus(0, null, this);
    }
}
