/*
 * Saved state for a suspended MultiSourceSearch.load call; it keeps only the label and the
 * incoming result.
 */
package app.coupon.sync;

import quiz.paging.MultiSourceSearch;

import coroutineimpl.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MultiSourceSearch this$0;

    public LoadContinuation(MultiSourceSearch multiSourceSearch, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = multiSourceSearch;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with a null first argument after flagging the label's top bit; the stored
        // result carries the resumed value.
        return this.this$0.load(null, this);
    }
}
