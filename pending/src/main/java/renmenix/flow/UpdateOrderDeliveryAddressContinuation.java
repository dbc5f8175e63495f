/*
 * Keeps the RequestDeliveryInfo body, order id and request builder of a suspended
 * updateOrderDeliveryAddress call.
 */
package renmenix.flow;

import dm.d_2;
import punch.request.RequestDeliveryInfo;
import tn.c_2;

// Resumes OrderDataSource.updateOrderDeliveryAddress.
public final class UpdateOrderDeliveryAddressContinuation extends c_2 {
    public UpdateOrderDeliveryAddressContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public RequestDeliveryInfo deliveryInfo;
    public String orderId;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so updateOrderDeliveryAddress continues from the saved
        // label.
        this.label |= 0x80000000;
        // Both null arguments are placeholders; on resumption the saved deliveryInfo and orderId
        // fields supply the real values.
        return source.updateOrderDeliveryAddress(null, null, this);
    }
}
