/*
 * Resume state for CommunityApi2.getPost, with fields for its community, post and include flags;
 * invokeSuspend stores its argument and re-enters getPost with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getPost. */
public final class FlushCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String communityId;
    public boolean includeMedia;
    public dm.d_2 requestBuilder;
    public String postId;
    public int flags;
    public Object result;
    public boolean includeReplies;
    /**
     * Keeps the owning CommunityApi2 for invokeSuspend and hands the continuation to the
     * superclass constructor.
     */
    public FlushCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getPost(null, null, false, false, this);
    }
}
