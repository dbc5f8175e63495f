/*
 * Resume state for CommunityApi2.getAllUsers, with fields for community, query, limit and cursor;
 * invokeSuspend stores its argument and re-enters getAllUsers with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getAllUsers. */
public final class TrimCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public String cursor;
    public String communityId;
    public int flags;
    public Object result;
    public String query;
    public int limit;
    public TrimCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 only, so 6 becomes -2147483642.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getAllUsers(null, null, 0, null, this);
    }
}
