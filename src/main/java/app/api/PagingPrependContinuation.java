/*
 * Resumption state for GlobalApiClient.fetchByKeys. On resume it records the value, sets the top
 * bit of stateBits and re-enters fetchByKeys with two null arguments and itself.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingPrependContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GlobalApiClient source;

    public PagingPrependContinuation(GlobalApiClient client, Continuation continuation) {
        super(continuation);
        this.source = client;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;

        return source.fetchByKeys(null, null, this);
    }
}
