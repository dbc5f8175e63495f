/*
 * Resume state for CommunityApi2.createReply, with fields for the reply text, parent, post, author
 * and community; invokeSuspend saves its argument and re-enters createReply with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.createReply. */
public final class PurgeCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public String content;
    public String parentId;
    public String postId;
    public String author;
    public String communityId;
    public int flags;
    public Object result;
    public PurgeCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and leaves the low bits intact, so 1 becomes -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.createReply(null, null, null, null, null, this);
    }
}
