/*
 * Suspension frame for TokenFetcher.fetchToken: on resume it stores the result, sets the sign bit
 * of label to mark the re-entry, and calls fetchToken again with itself as the continuation.
 */
package app.coroutines.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final TokenFetcher fetcher;
    public Object result;
    public int label;

    public ResumeContinuation(TokenFetcher tokenFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = tokenFetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchToken(this);
    }
}
