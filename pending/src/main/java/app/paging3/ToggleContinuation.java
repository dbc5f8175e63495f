/*
 * Keeps the state of a suspended PageLoader.collectPage call and adds flag and index fields.
 * invokeSuspend saves the resumed value, sets the sign bit of labelBits, then re-enters
 * collectPage with zero, false and itself.
 */
package app.paging3;

import app.async.ContinuationStep;

public final class ToggleContinuation extends ContinuationStep {
    public Object result;
    public int labelBits;
    public boolean flag;
    public int index;
    public final PageLoader owner;

    public ToggleContinuation(PageLoader owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collectPage(0, false, this);
    }
}
