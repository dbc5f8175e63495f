/*
 * Resume state for CommunityApi2.getMemberCount: invokeSuspend saves its argument and calls
 * getMemberCount again, with this object as its only argument.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getMemberCount. */
public final class RebuildIndexState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public RebuildIndexState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so 4 becomes -2147483644.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getMemberCount(this);
    }
}
