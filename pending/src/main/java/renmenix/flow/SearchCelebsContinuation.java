/*
 * Saves the query, locale, page number and request builder of a suspended searchCelebs call.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.searchCelebs.
public final class SearchCelebsContinuation extends c_2 {
    public SearchCelebsContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String query;
    public String locale;
    public int page;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption; searchCelebs then ignores the null and zero
        // placeholders and takes query, locale and page from the saved fields.
        this.label |= 0x80000000;
        return source.searchCelebs(null, 0, null, this);
    }
}
