/*
 * Resume state for CommunityApi2.updateCommunity: invokeSuspend saves the value it gets and
 * re-enters updateCommunity with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.updateCommunity. */
public final class LoadCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String communityId;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;

    public LoadCacheState(CommunityApi2 communityApi2, c_2 continuation) {

        this.this$0 = communityApi2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;
        // -2147483648 equals Integer.MIN_VALUE, so only the sign bit is set.
        this.flags |= -2147483648;
        return this.this$0.updateCommunity(null, this);
    }
}
