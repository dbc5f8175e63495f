/*
 * Holds the request builder and state label of a suspended getOrderEvents call.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getOrderEvents.
public final class GetOrderEventsContinuation extends c_2 {
    public GetOrderEventsContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resumption, so getOrderEvents continues from the saved
        // label and does not start a new request.
        this.label |= 0x80000000;
        return source.getOrderEvents(this);
    }
}
