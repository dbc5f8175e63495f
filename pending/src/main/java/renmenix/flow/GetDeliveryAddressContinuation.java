/*
 * Holds the request builder and state label of a suspended getDeliveryAddress call.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getDeliveryAddress.
public final class GetDeliveryAddressContinuation extends c_2 {
    public GetDeliveryAddressContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells getDeliveryAddress it is being resumed, so it picks up at the saved
        // label instead of issuing a new request.
        this.label |= 0x80000000;
        return source.getDeliveryAddress(this);
    }
}
