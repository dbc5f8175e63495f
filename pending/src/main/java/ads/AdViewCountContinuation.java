/*
 * A suspend-continuation object for OfferwallController.onAdState: it records the resume value,
 * sets the sign bit of label, and calls onAdState again with null arguments and itself, passing
 * back either the suspension marker or a Result wrapper.
 */
package ads;

import core.Result;
import app.coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import suspension.SuspendContinuation;

public final class AdViewCountContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final OfferwallController state;

    public AdViewCountContinuation(OfferwallController state, Continuation2 completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The four nulls are placeholders; the continuation passed last carries label and result
        // into the re-entered call.
        Object onAdState = this.state.onAdState(null, null, null, null, this);
        return onAdState == CoroutineSingletons.COROUTINE_SUSPENDED ? onAdState : new Result(onAdState);
    }
}
