/*
 * Resumption frame for AdViewModel.execute. Each resume stores the result, sets the sign bit of
 * label and re-enters execute on the captured owner with null arguments and this frame.
 */
package app.dispatch;

import app.continuation.base.Continuation3;

public final class OwnerContinuation extends Continuation3 {

    public int label;
    public AdViewModel cachedOwner;
    public final AdViewModel owner;
    public Object result;

    public OwnerContinuation(AdViewModel adViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = adViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
