/*
 * Saves the project id, the RequestPunchProjectRewards body and the request builder of a
 * createCheckout call between suspension and resumption.
 */
package renmenix.flow;

import dm.d_2;
import punch.request.RequestPunchProjectRewards;
import tn.c_2;

// Resumes ProjectDataSource.createCheckout.
public final class CreateCheckoutContinuation extends c_2 {
    public CreateCheckoutContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public RequestPunchProjectRewards rewards;
    public String projectId;
    public d_2 requestBuilder;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells createCheckout it is being resumed; the two null arguments are
        // placeholders, since the saved rewards and projectId fields hold the real values.
        this.label |= 0x80000000;
        return source.createCheckout(null, null, this);
    }
}
