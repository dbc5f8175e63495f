/*
 * Keeps the project id, reward id, RequestReservePayment body and request builder of a suspended
 * reserveOrder call.
 */
package renmenix.flow;

import dm.d_2;
import punch.request.RequestReservePayment;
import tn.c_2;

// Resumes ProjectDataSource.reserveOrder.
public final class ReserveOrderContinuation extends c_2 {
    public ReserveOrderContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String projectId;
    public String rewardId;
    public RequestReservePayment payment;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so reserveOrder continues from the saved label.
        this.label |= 0x80000000;
        // The three null arguments are placeholders; on resumption the saved projectId, rewardId
        // and payment fields supply the real values.
        return source.reserveOrder(null, null, null, this);
    }
}
