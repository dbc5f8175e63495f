/*
 * Resumption object for ProductBilling.launchBillingFlow: invokeSuspend stores the value it is
 * resumed with, sets the sign bit of label, and calls launchBillingFlow again with null arguments
 * and this object as its continuation.
 */
package app.ads5;

import app.ui.vote.VoteRepository;

import app.suspend.Continuation3;

public final class LoginContinuation extends Continuation3 {

    public final ProductBilling loader;
    public Object saved;
    public VoteRepository state;
    public String token;
    public String id;
    public Object value;
    public int label;

    public LoginContinuation(ProductBilling productBilling, Continuation3 continuation) {
        super(continuation);
        this.loader = productBilling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.launchBillingFlow(null, null, null, this);
    }
}
