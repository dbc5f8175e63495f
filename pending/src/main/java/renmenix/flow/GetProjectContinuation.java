/*
 * Saves the project id and request builder of a suspended getProject call until it resumes.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getProject.
public final class GetProjectContinuation extends c_2 {
    public GetProjectContinuation(ProjectDataSource source, c_2 completion) {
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
        // The sign bit tells getProject it is being resumed, so the saved projectId is used
        // instead of the null argument.
        this.label |= 0x80000000;
        return source.getProject(null, this);
    }
}
