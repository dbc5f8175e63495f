/*
 * Resume state for CommunityApi2.updateManagerReply, with fields for community, post and reply;
 * invokeSuspend saves its argument and re-enters updateManagerReply with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.updateManagerReply. */
public final class ReadPageEntryState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String communityId;
    public dm.d_2 requestBuilder;
    public int flags;
    public String postId;
    public Object result;
    public String replyId;
    public ReadPageEntryState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the rest, so 1 becomes -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.updateManagerReply(null, null, null, this);
    }
}
