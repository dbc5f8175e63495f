/*
 * Holds the request builder and state label of a getHome call across its suspension.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getHome.
public final class GetHomeContinuation extends c_2 {
    public GetHomeContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, getHome reuses this object and continues where it stopped rather
        // than starting a new request.
        this.label |= 0x80000000;
        return source.getHome(this);
    }
}
