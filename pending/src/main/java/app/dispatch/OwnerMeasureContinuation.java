/*
 * Resumption frame for AdViewModel.executeWith. Each resume stores the result, sets label's sign
 * bit and re-enters executeWith with three null arguments and this frame. Unlike
 * OwnerContinuation, its parent is a Continuation2.
 */
package app.dispatch;

import app.continuation.base.Continuation3;
import app.continuation.Continuation2;

public final class OwnerMeasureContinuation extends Continuation3 {

    public int label;
    public AdViewModel cachedOwner;
    public final AdViewModel owner;
    public Object result;

    public OwnerMeasureContinuation(AdViewModel adViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = adViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeWith(null, null, null, this);
    }
}
