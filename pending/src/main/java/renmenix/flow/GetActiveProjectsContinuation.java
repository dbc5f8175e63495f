/*
 * Holds the request builder and state label of a suspended getActiveProjects call until it is
 * resumed.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getActiveProjects.
public final class GetActiveProjectsContinuation extends c_2 {
    public GetActiveProjectsContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so getActiveProjects reuses this object and continues
        // from the saved label rather than starting over.
        this.label |= 0x80000000;
        return source.getActiveProjects(this);
    }
}
