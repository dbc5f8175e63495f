/*
 * Resume state for CommunityApi2.likePost: invokeSuspend records its argument and calls likePost
 * again, with this object as the last argument.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.likePost. */
public final class LookupPageState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public String communityId;
    public String postId;
    public LookupPageState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set and the low bits are kept, so flags 3 becomes -2147483645.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.likePost(null, null, this);
    }
}
