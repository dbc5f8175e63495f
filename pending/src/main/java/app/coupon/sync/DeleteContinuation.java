/*
 * Saved state for a suspended CommunityFetchTask.load call. I$0, L$0 and L$1 hold values across
 * the suspension, and label tracks the step reached.
 */
package app.coupon.sync;

import app.paging.CommunityFetchTask;

import coroutineimpl.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public int I$0;
    public String L$0;
    public CommunityFetchTask L$1;
    public int label;
    public Object result;
    public final CommunityFetchTask this$0;

    public DeleteContinuation(CommunityFetchTask communityFetchTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityFetchTask;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set before load is re-entered with null as its first argument;
        // load gets its values back through this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
