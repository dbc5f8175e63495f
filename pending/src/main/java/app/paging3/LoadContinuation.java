/*
 * Keeps the state of a suspended GroupInfo.load call and adds a delayMillis field. invokeSuspend
 * saves the resumed value, sets the sign bit of labelBits and re-enters load with itself.
 */
package app.paging3;

import app.async.ContinuationStep;

public final class LoadContinuation extends ContinuationStep {
    public Object result;
    public int labelBits;
    public long delayMillis;
    public final GroupInfo owner;

    public LoadContinuation(GroupInfo owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(0L, this);
    }
}
