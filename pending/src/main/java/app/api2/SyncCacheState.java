/*
 * Resume state for CommunityApi2.getTopLevelReplies, with fields for post, sort, order, limit and
 * cursor; invokeSuspend saves its argument and calls getTopLevelReplies again.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getTopLevelReplies. */
public final class SyncCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String sort;
    public dm.d_2 requestBuilder;
    public String cursor;
    public String postId;
    public boolean descending;
    public int flags;
    public Object result;
    public int limit;
    public SyncCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags = this.flags | Integer.MIN_VALUE;
        // Here this object goes second to last, before the boolean, rather than last.
        return this.this$0.getTopLevelReplies(0, null, null, null, this, false);
    }
}
