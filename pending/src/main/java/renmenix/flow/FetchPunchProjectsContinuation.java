/*
 * Keeps the resumed result and the state label of a suspended fetchPunchProjects call, which saves
 * no arguments.
 */
package renmenix.flow;

import tn.c_2;

// Resumes ProjectDataSource.fetchPunchProjects.
public final class FetchPunchProjectsContinuation extends c_2 {
    public FetchPunchProjectsContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells fetchPunchProjects to continue from the saved label instead
        // of starting a new fetch.
        this.label |= 0x80000000;
        return source.fetchPunchProjects(this);
    }
}
