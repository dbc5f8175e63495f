/*
 * Saved state for a suspended KeywordPagingSource.load call, holding only the step label and the
 * last result between suspensions.
 */
package app.coupon.sync;

import app.paging.KeywordPagingSource;

import coroutineimpl.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final KeywordPagingSource this$0;

    public FetchContinuation(KeywordPagingSource keywordPagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = keywordPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The label's top bit is set, then load is called again with null and this object as its
        // continuation.
        return this.this$0.load(null, this);
    }
}
