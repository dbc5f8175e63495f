/*
 * Resume state for CommunityApi2.reportReply, with fields for community, post, reply, report type
 * and message; invokeSuspend saves its argument and re-enters reportReply with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.reportReply. */
public final class WriteCacheEntryState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String postId;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public String communityId;
    public String replyId;
    public network.model.ReportType reportType;
    public String message;
    public WriteCacheEntryState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the rest, so 3 becomes
        // -2147483645.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.reportReply(null, null, null, null, null, this);
    }
}
