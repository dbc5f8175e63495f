/*
 * Holds the request builder and state label of a getAddressUrl call across its suspension.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getAddressUrl.
public final class GetAddressUrlContinuation extends c_2 {
    public GetAddressUrlContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, getAddressUrl continues from the saved label instead of building
        // a new request.
        this.label |= 0x80000000;
        return source.getAddressUrl(this);
    }
}
