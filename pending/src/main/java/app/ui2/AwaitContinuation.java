/*
 * Resumption state for AppLinkResolver.await, holding the last resumed value and a label that
 * await reads from this object.
 */
package app.ui2;

import app.coroutines2.Continuation;
import og.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppLinkResolver this$0;

    public AwaitContinuation(AppLinkResolver $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering await with this object as its continuation
        // and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(null, this);
    }
}
