/*
 * Holds the alarm id and request builder of a deleteAlarms call while it is suspended.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.deleteAlarms.
public final class DeleteAlarmsContinuation extends c_2 {
    public DeleteAlarmsContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String alarmId;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so deleteAlarms continues at the saved label and takes
        // alarmId from here, not from the null argument.
        this.label |= 0x80000000;
        return source.deleteAlarms(null, this);
    }
}
