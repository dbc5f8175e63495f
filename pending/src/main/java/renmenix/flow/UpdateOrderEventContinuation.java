/*
 * Holds the RequestEventInfo body, order id and request builder of a suspended updateOrderEvent
 * call.
 */
package renmenix.flow;

import dm.d_2;
import punch.request.RequestEventInfo;
import tn.c_2;

// Resumes OrderDataSource.updateOrderEvent.
public final class UpdateOrderEventContinuation extends c_2 {
    public UpdateOrderEventContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public RequestEventInfo eventInfo;
    public String orderId;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so updateOrderEvent reuses this object and its saved
        // eventInfo and orderId instead of the two null arguments.
        this.label |= 0x80000000;
        return source.updateOrderEvent(null, null, this);
    }
}
