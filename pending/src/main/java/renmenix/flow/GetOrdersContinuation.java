/*
 * Keeps the status, start and end dates, page number and request builder of a suspended getOrders
 * call on the order source.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getOrders.
public final class GetOrdersContinuation extends c_2 {
    public GetOrdersContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String status;
    public zo.q_2 startDate;
    public zo.q_2 endDate;
    public int page;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; the null and zero arguments are ignored because the
        // saved status, dates and page fields supply the real values.
        this.label |= 0x80000000;
        return source.getOrders(null, null, 0, null, this);
    }
}
