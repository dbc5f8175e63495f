/*
 * Keeps the state of a suspended PageLoader.requestPage call. invokeSuspend saves the resumed
 * value, sets the sign bit of labelBits and re-enters requestPage with itself.
 */
package app.paging3;

import app.async.ContinuationStep;

public final class RefreshContinuation extends ContinuationStep {
    public Object result;
    public int labelBits;
    public final PageLoader owner;

    public RefreshContinuation(PageLoader owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.requestPage(0, this);
    }
}
