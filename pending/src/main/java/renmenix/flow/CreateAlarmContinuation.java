/*
 * Carries the project id and request builder of a suspended createAlarm call until it is resumed.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.createAlarm.
public final class CreateAlarmContinuation extends c_2 {
    public CreateAlarmContinuation(ProjectDataSource source, c_2 completion) {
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
        // The sign bit marks this as a resumption, so createAlarm reuses this object and the saved
        // projectId rather than the null argument.
        this.label |= 0x80000000;
        return source.createAlarm(null, this);
    }
}
