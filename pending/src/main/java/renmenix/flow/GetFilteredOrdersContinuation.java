/*
 * Saves the keyword, status, FilterState filter, page number and request builder of a filtered
 * getOrders call on the project source.
 */
package renmenix.flow;

import dm.d_2;
import network.punch.model.FilterState;
import tn.c_2;

// Resumes ProjectDataSource.getOrders.
public final class GetFilteredOrdersContinuation extends c_2 {
    public GetFilteredOrdersContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String keyword;
    public String status;
    public FilterState filter;
    public int page;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so getOrders continues from the saved label.
        this.label |= 0x80000000;
        // The null and zero arguments are placeholders; on resumption the saved keyword, status,
        // page and filter fields supply the real values.
        return source.getOrders(null, null, 0, null, this);
    }
}
