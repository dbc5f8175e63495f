/*
 * Saves the project id and request builder of a markTimelinesRead call while it is suspended.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.markTimelinesRead.
public final class MarkTimelinesReadContinuation extends c_2 {
    public MarkTimelinesReadContinuation(ProjectDataSource source, c_2 completion) {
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
        // The sign bit tells markTimelinesRead it is being resumed, so it continues at the saved
        // label and uses the saved projectId, not the null argument.
        this.label |= 0x80000000;
        return source.markTimelinesRead(null, this);
    }
}
