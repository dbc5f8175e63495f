/*
 * Resume state for ContentApiService.searchThemes, with fields for the query, theme list, limit
 * and cursor; invokeSuspend stores its argument and calls searchThemes again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for ContentApiService.searchThemes. */
public final class ReadPageListState extends tn.c_2 {
    public final ContentApiService this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public int limit;
    public String query;
    public java.util.List themes;
    public String cursor;
    public ReadPageListState(ContentApiService contentApiService, c_2 continuation) {
        this.this$0 = contentApiService;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so 3 becomes -2147483645.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.searchThemes(null, null, 0, null, this);
    }
}
