/*
 * Keeps the project id, order id and request builder of a suspended createOrderCheckout call until
 * it is resumed.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.createOrderCheckout.
public final class CreateOrderCheckoutContinuation extends c_2 {
    public CreateOrderCheckoutContinuation(ProjectDataSource source, c_2 completion) {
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
        // Once the sign bit is set, createOrderCheckout reads its arguments from the saved fields,
        // so the null placeholders here are ignored.
        this.label |= 0x80000000;
        return source.createOrderCheckout(null, null, this);
    }
}
