/*
 * Continuation for SyncStepsImpl.runItemStep. invokeSuspend saves the resumed result, ORs
 * Integer.MIN_VALUE into label and calls runItemStep(0L, this), returning whatever that call
 * returns.
 */
package app.sync2;

import app.continuations.impl.Continuation3;

public final class SyncStepBContinuation extends Continuation3 {
    public final SyncStepsImpl owner;
    public int label;
    public Object result;

    public SyncStepBContinuation(SyncStepsImpl owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runItemStep(0L, this);
    }
}
