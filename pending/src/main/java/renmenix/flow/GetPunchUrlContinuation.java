/*
 * Keeps only the resumed result and state label of a suspended getPunchUrl call.
 */
package renmenix.flow;

import tn.c_2;

// Resumes OrderDataSource.getPunchUrl.
public final class GetPunchUrlContinuation extends c_2 {
    public GetPunchUrlContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit makes getPunchUrl continue from the saved label rather than start
        // over.
        this.label |= 0x80000000;
        return source.getPunchUrl(this);
    }
}
