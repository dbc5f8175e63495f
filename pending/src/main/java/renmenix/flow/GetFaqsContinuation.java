/*
 * Keeps the project id and request builder of a getFaqs call while it is suspended.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getFaqs.
public final class GetFaqsContinuation extends c_2 {
    public GetFaqsContinuation(ProjectDataSource source, c_2 completion) {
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
        // Once the sign bit is set, getFaqs continues from the saved label and reads projectId
        // from here rather than from the null argument.
        this.label |= 0x80000000;
        return source.getFaqs(null, this);
    }
}
