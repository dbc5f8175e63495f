/*
 * Saved state for a suspended CommunityFetchTask.load call that needs no saved locals, only the
 * step label and the resume result.
 */
package app.coupon.sync;

import app.paging.CommunityFetchTask;

import coroutineimpl.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CommunityFetchTask this$0;

    public SaveContinuation(CommunityFetchTask communityFetchTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityFetchTask;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-entering load with this object lets it continue from label; the null argument stands
        // in for its first input.
        return this.this$0.load(null, this);
    }
}
