/*
 * Resumption state for GlobalApiClient.fetchItems. It saves the resumed value, ORs
 * Integer.MIN_VALUE into stateBits, then calls fetchItems with itself and returns its result.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GlobalApiClient source;

    public PagingLoadContinuation(GlobalApiClient client, Continuation continuation) {
        super(continuation);
        this.source = client;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.fetchItems(this);
    }
}
