/*
 * Resume state for CommunityApi2.reportPost, with fields for community, post, reply and report
 * type; invokeSuspend stores its argument and calls reportPost again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for CommunityApi2.reportPost. */
public final class OpenPageState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public String communityId;
    public String postId;
    public String replyId;
    public network.model.ReportType reportType;
    public OpenPageState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 changes, so flags 4 becomes -2147483644.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.reportPost(null, null, null, null, this);
    }
}
