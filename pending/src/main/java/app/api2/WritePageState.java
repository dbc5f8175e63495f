/*
 * Resume state for UserApiImpl.reportUser, with fields for the user, reporter and report type;
 * invokeSuspend stores its argument and calls reportUser again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for UserApiImpl.reportUser. */
public final class WritePageState extends tn.c_2 {
    public final UserApiImpl this$0;
    public dm.d_2 requestBuilder;
    public String reporterId;
    public int flags;
    public String userId;
    public Object result;
    public network.model.ReportType reportType;
    public WritePageState(UserApiImpl userApiImpl, c_2 continuation) {
        this.this$0 = userApiImpl;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so 2 becomes -2147483646.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.reportUser(null, null, null, this);
    }
}
