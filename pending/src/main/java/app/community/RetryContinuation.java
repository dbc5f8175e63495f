/*
 * Holds the suspended state of PostDetailViewModel.loadDetails so the call can resume:
 * invokeSuspend saves the result and re-enters loadDetails, passing itself as the continuation.
 */
package app.community;

import app.cont2.Continuation3;
import app.functions.Function0;

public final class RetryContinuation extends Continuation3 {

    public Function0 $retryAction;
    public Object $result;
    public final PostDetailViewModel this$0;
    public int state;

    public RetryContinuation(PostDetailViewModel postDetailViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = postDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadDetails(null, this);
    }
}
