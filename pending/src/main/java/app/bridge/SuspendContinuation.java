/*
 * Continuation frame for SuspendTask.execute: on resumption it saves the result and re-enters
 * execute, passing itself as the frame.
 */
package app.bridge;

import coroutines.Continuation3;

public final class SuspendContinuation extends Continuation3 {

    public SuspendTask state;
    public int label;

    public Object result;

    public final SuspendTask owner;

    public SuspendContinuation(SuspendTask task, Continuation3 completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is re-entered, and the low bits stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendTask.execute(this.owner, this);
    }
}
