/*
 * Holds the suspended state of SwitchingFlowMapper.emit; on resume it stores the result and calls
 * emit again on the owning mapper with itself.
 */
package app.flow3;

import app.continuation.Continuation3;
import app.coroutines.Continuation2;

public final class EmitContinuation extends Continuation3 {
    public int label;
    public Object result;
    /**
     * The mapper whose emit resumes from this state.
     */
    public final SwitchingFlowMapper owner;

    public EmitContinuation(SwitchingFlowMapper owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
