/*
 * Saves the locale and request builder of a suspended getCountries call until it resumes.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes OrderDataSource.getCountries.
public final class GetCountriesContinuation extends c_2 {
    public GetCountriesContinuation(OrderDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String locale;
    public final OrderDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so getCountries takes locale from this object and
        // ignores the null argument passed here.
        this.label |= 0x80000000;
        return source.getCountries(null, this);
    }
}
