/*
 * Keeps the resumed result and state label of a getNoticesBaseUrl call, which saves no other
 * state.
 */
package renmenix.flow;

import tn.c_2;

// Resumes NoticeDataSource.getNoticesBaseUrl.
public final class GetNoticesBaseUrlContinuation extends c_2 {
    public GetNoticesBaseUrlContinuation(NoticeDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public final NoticeDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // Because the sign bit is set, getNoticesBaseUrl continues from the saved label instead of
        // starting a fresh lookup.
        return source.getNoticesBaseUrl(this);
    }
}
