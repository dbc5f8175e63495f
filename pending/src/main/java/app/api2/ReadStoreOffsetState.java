/*
 * Resume state for ContentApiService.getRewardHistory: invokeSuspend records the value it gets and
 * calls getRewardHistory again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for ContentApiService.getRewardHistory. */
public final class ReadStoreOffsetState extends tn.c_2 {
    public final ContentApiService this$0;
    public dm.d_2 requestBuilder;
    public String id;
    public int flags;
    public Object result;
    public ReadStoreOffsetState(ContentApiService contentApiService, c_2 continuation) {
        this.this$0 = contentApiService;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets bit 31 only, so 1 becomes -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getRewardHistory(null, this);
    }
}
