/*
 * Resume state for CommunityApi2.getSubReplies, with fields for the post, reply, paging and order
 * arguments; invokeSuspend saves its argument and re-enters getSubReplies with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getSubReplies. */
public final class MergeCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String postId;
    public String communityId;
    public boolean descending;
    public dm.d_2 requestBuilder;
    public String cursor;
    public int flags;
    public Object result;
    public String replyId;
    public int limit;
    public MergeCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE turns 0 into -2147483648 and 1 into -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getSubReplies(null, null, null, false, 0, null, this);
    }
}
