/*
 * Resume state for ContentApiService.getRewards: invokeSuspend stores its argument and calls
 * getRewards again, passing this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for ContentApiService.getRewards. */
public final class ReadStoreState extends tn.c_2 {
    public final ContentApiService this$0;
    public dm.d_2 requestBuilder;
    public String id;
    public int flags;
    public Object result;
    public ReadStoreState(ContentApiService contentApiService, c_2 continuation) {
        this.this$0 = contentApiService;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the low 31 bits, so 2 becomes -2147483646.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getRewards(null, this);
    }
}
