/*
 * Keeps the order id and request builder of a getOrderEvent call while it is suspended.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getOrderEvent.
public final class GetOrderEventContinuation extends c_2 {
    public GetOrderEventContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String orderId;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells getOrderEvent to continue from the saved label, with orderId
        // taken from here instead of the null argument.
        this.label |= 0x80000000;
        return source.getOrderEvent(null, this);
    }
}
