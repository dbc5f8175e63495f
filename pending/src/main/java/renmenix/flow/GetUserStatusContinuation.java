/*
 * Holds the request builder and state label of a suspended getUserStatus call.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getUserStatus.
public final class GetUserStatusContinuation extends c_2 {
    public GetUserStatusContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Because the sign bit is set, getUserStatus continues from the saved label and does not
        // begin a new request.
        this.label |= 0x80000000;
        return source.getUserStatus(this);
    }
}
