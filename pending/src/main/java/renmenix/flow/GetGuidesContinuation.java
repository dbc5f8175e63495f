/*
 * Holds the request builder and state label of a suspended getGuides call.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getGuides.
public final class GetGuidesContinuation extends c_2 {
    public GetGuidesContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit makes getGuides treat this as a resumption and continue from the saved
        // label.
        this.label |= 0x80000000;
        return source.getGuides(this);
    }
}
