/*
 * Keeps the project id and request builder of a getTimelines call across its suspension.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getTimelines.
public final class GetTimelinesContinuation extends c_2 {
    public GetTimelinesContinuation(ProjectDataSource source, c_2 completion) {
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
        // The sign bit flags a resumption, so getTimelines reuses this object and the saved
        // projectId instead of the null argument passed here.
        this.label |= 0x80000000;
        return source.getTimelines(null, this);
    }
}
