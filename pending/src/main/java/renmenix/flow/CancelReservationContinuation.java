/*
 * Holds the state of a suspended cancelReservation call, including its reservation id, so the call
 * can pick up where it stopped.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.cancelReservation.
public final class CancelReservationContinuation extends c_2 {
    public CancelReservationContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String reservationId;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption; label 1, for example, becomes 0x80000001, and
        // the callee reads saved state here instead of its null argument.
        this.label |= 0x80000000;
        return source.cancelReservation(null, this);
    }
}
