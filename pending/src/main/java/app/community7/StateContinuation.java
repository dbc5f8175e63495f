/*
 * Continuation for UserInfoViewModel.submit: it keeps the resumed result, sets the sign bit of
 * label, and calls the static submit again with the view model, null and itself.
 */
package app.community7;

import tn.Continuation3;

public final class StateContinuation extends Continuation3 {
    public Object result;
    public int label;

    public final UserInfoViewModel this$0;

    public StateContinuation(UserInfoViewModel userInfoViewModel, Continuation3 continuation) {
        super(continuation);
        this.this$0 = userInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UserInfoViewModel.submit(this.this$0, null, this);
    }
}
