/*
 * Resume state for CommunityApi2.getPopularPosts: invokeSuspend keeps the value it was resumed
 * with and calls getPopularPosts again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getPopularPosts. */
public final class EvictCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public String cursor;
    public int flags;
    public Object result;
    public int limit;
    public EvictCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 only, so applying it twice leaves flags unchanged.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getPopularPosts(0, null, this);
    }
}
