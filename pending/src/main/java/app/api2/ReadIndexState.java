/*
 * Resume state for CommunityApi2.addMembers: invokeSuspend keeps its argument in result and calls
 * addMembers again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.addMembers. */
public final class ReadIndexState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public String communityId;
    public ReadIndexState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Bit 31 is set and the other bits are kept, so 7 becomes -2147483641.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.addMembers(null, this);
    }
}
