/*
 * Holds the project id and request builder of a getPolicies call while it is suspended.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getPolicies.
public final class GetPoliciesContinuation extends c_2 {
    public GetPoliciesContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String projectId;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, getPolicies continues from the saved label and reads projectId
        // from here instead of the null argument.
        this.label |= 0x80000000;
        return source.getPolicies(null, this);
    }
}
