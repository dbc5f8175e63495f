/*
 * Saves the order id, memo text and request builder of an updateOrderDeliveryMemo call until it
 * resumes.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.updateOrderDeliveryMemo.
public final class UpdateOrderDeliveryMemoContinuation extends c_2 {
    public UpdateOrderDeliveryMemoContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String orderId;
    public String memo;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells updateOrderDeliveryMemo to continue from the saved label,
        // with orderId and memo taken from here rather than from the null arguments.
        this.label |= 0x80000000;
        return source.updateOrderDeliveryMemo(null, null, this);
    }
}
