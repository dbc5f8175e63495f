/*
 * Resumes MyPageViewModel.fetchBadges for one view model. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, then calls fetchBadges again with this same object and
 * returns what that call returns.
 */
package app.mypage;

public final class CollectLevelUpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MyPageViewModel this$0;

    public CollectLevelUpContinuation(MyPageViewModel myPageViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = myPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return MyPageViewModel.fetchBadges(this.this$0, this);
    }
}
