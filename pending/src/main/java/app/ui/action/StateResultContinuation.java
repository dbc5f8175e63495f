/*
 * Resumption state for CreateCommunityViewModel.checkName. invokeSuspend records the resumed value
 * in result, sets the sign bit of state, and calls checkName again with the view model, null and
 * itself.
 */
package app.ui.action;

public final class StateResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final CreateCommunityViewModel this$0;

    public StateResultContinuation(CreateCommunityViewModel createCommunityViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = createCommunityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: a state of 2 becomes 2 | Integer.MIN_VALUE, which is -2147483646.
        this.state |= Integer.MIN_VALUE;
        return CreateCommunityViewModel.checkName(this.this$0, null, this);
    }
}
