/*
 * Resume state for CommunityApi2.getTags: invokeSuspend records its argument in result and
 * re-enters getTags with this object as the continuation.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getTags. */
public final class CountPagesState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public String cursor;
    public int flags;
    public Object result;
    public String communityId;
    public int limit;
    public CountPagesState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE turns flags 1 into -2147483647 and leaves the low 31 bits
        // untouched.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getTags(null, 0, null, this);
    }
}
