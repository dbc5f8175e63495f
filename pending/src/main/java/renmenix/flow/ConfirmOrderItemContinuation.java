/*
 * Stores the order id, item id and request builder of a confirmOrderItem call while it waits to be
 * resumed.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.confirmOrderItem.
public final class ConfirmOrderItemContinuation extends c_2 {
    public ConfirmOrderItemContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String orderId;
    public String itemId;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, confirmOrderItem treats this as a resumption and uses the saved
        // fields, not the null arguments.
        this.label |= 0x80000000;
        return source.confirmOrderItem(null, null, this);
    }
}
