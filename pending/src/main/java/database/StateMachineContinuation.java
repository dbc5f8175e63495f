/*
 * Suspension state for FlowDriver.run, holding the driver and the result; resuming calls run again
 * with this object.
 */
package database;

import suspending.Continuation3;

public final class StateMachineContinuation extends Continuation3 {
    public final FlowDriver owner;
    public FlowDriver driver;
    public Object result;
    public int label;

    public StateMachineContinuation(FlowDriver flowDriver, Continuation3 continuation3) {
        super(continuation3);
        this.owner = flowDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
