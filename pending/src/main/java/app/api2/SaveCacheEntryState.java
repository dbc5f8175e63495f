/*
 * Resume state for CommunityApi2.getMembers, with fields for community, filter, sort, paging and
 * the hidden-member flag; invokeSuspend saves its argument and re-enters getMembers with this
 * object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getMembers. */
public final class SaveCacheEntryState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String communityId;
    public network.community.model.MemberFilterType filter;
    public String nextPage;
    public String sort;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public boolean includeHidden;
    public int limit;

    public SaveCacheEntryState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;
        // -2147483648 is Integer.MIN_VALUE, so only the sign bit is set and 3 becomes -2147483645.
        this.flags |= -2147483648;
        return this.this$0.getMembers(null, null, false, null, 0, null, this);
    }
}
