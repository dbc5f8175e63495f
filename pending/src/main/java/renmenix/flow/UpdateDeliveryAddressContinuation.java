/*
 * Holds the RequestDeliveryInfo body and request builder of an updateDeliveryAddress call while it
 * is suspended.
 */
package renmenix.flow;

import dm.d_2;
import punch.request.RequestDeliveryInfo;
import tn.c_2;

// Resumes OrderDataSource.updateDeliveryAddress.
public final class UpdateDeliveryAddressContinuation extends c_2 {
    public UpdateDeliveryAddressContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public RequestDeliveryInfo deliveryInfo;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, updateDeliveryAddress continues from the saved label and uses the
        // saved deliveryInfo instead of the null argument.
        this.label |= 0x80000000;
        return source.updateDeliveryAddress(null, this);
    }
}
