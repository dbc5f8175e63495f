/*
 * Resume state for CommunityApi2.getFavorites: invokeSuspend records its argument and calls
 * getFavorites again, with this object as its only argument.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getFavorites. */
public final class ReloadCacheState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public ReloadCacheState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 only, so 5 becomes -2147483643.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getFavorites(this);
    }
}
