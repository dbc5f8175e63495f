/*
 * Resume state for CommunityApi2.getPopularityByTheme: invokeSuspend saves its argument to result
 * and calls that method again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.getPopularityByTheme. */
public final class ListPagesState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public java.util.List themes;
    public ListPagesState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Integer.MIN_VALUE is 0x80000000, so only the sign bit is set and 5 becomes -2147483643.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getPopularityByTheme(null, this);
    }
}
