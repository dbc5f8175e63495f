/*
 * Resume state for CommunityApi2.getPosts, with fields for community, category, filter, sort,
 * limit and cursor; invokeSuspend saves its argument and re-enters getPosts with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getPosts. */
public final class ResolvePageState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public network.community.model.PostCategoryFilterType category;
    public dm.d_2 requestBuilder;
    public String communityId;
    public String cursor;
    public network.community.model.CommunityPostFilter filter;
    public int flags;
    public Object result;
    public String sort;
    public int limit;
    public ResolvePageState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE keeps the low 31 bits and sets the sign bit, so 2 becomes
        // -2147483646.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getPosts(null, null, null, null, 0, null, this);
    }
}
