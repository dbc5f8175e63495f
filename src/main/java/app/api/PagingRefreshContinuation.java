/*
 * Resumption state for GlobalApiClient.fetchList. It keeps the resumed value, sets bit 31 of
 * stateBits without changing lower bits, and calls fetchList with this continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GlobalApiClient source;

    public PagingRefreshContinuation(GlobalApiClient client, Continuation continuation) {
        super(continuation);
        this.source = client;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;

        return source.fetchList(this);
    }
}
