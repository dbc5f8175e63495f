/*
 * Resume state for CommunityApi2.updateReply, with fields for community, post and reply;
 * invokeSuspend saves its argument and re-enters updateReply with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.updateReply. */
public final class ReadPageState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String communityId;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public String postId;
    public String replyId;
    public ReadPageState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes, so 6 becomes -2147483642.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.updateReply(null, null, null, this);
    }
}
