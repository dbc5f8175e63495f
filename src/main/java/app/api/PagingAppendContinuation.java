/*
 * Resumption state for GlobalApiClient.fetchConfig. On resume it stores the value, sets bit 31 of
 * stateBits and calls fetchConfig again with itself, returning its result unchanged.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingAppendContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GlobalApiClient source;

    public PagingAppendContinuation(GlobalApiClient globalApiClient, Continuation continuation) {
        super(continuation);
        this.source = globalApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.fetchConfig(this);
    }
}
