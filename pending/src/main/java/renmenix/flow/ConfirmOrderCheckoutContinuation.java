/*
 * Keeps the project id, order id and request builder of a suspended confirmOrderCheckout call
 * alive across suspension.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.confirmOrderCheckout.
public final class ConfirmOrderCheckoutContinuation extends c_2 {
    public ConfirmOrderCheckoutContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String projectId;
    public String orderId;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so confirmOrderCheckout continues from the saved label
        // and ignores the two null arguments.
        this.label |= 0x80000000;
        return source.confirmOrderCheckout(null, null, this);
    }
}
