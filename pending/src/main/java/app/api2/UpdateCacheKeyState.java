/*
 * Resume state for CommunityApi2.likeReply, with fields for community, post and reply;
 * invokeSuspend saves its argument and calls likeReply again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.likeReply. */
public final class UpdateCacheKeyState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public String communityId;
    public String postId;
    public int flags;
    public Object result;
    public String replyId;
    public UpdateCacheKeyState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes, so 1 becomes -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.likeReply(null, null, null, this);
    }
}
