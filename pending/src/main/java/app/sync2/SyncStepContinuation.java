/*
 * invokeSuspend saves the result, sets the sign bit of label with Integer.MIN_VALUE and calls
 * owner.runGroupStep(0L, 0L, this). Apart from owner, the object holds only label and result.
 */
package app.sync2;

import app.continuations.impl.Continuation3;

// Resumes SyncStepsImpl.runGroupStep after a suspension.
public final class SyncStepContinuation extends Continuation3 {
    public final SyncStepsImpl owner;
    public int label;
    public Object result;

    public SyncStepContinuation(SyncStepsImpl owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runGroupStep(0L, 0L, this);
    }
}
