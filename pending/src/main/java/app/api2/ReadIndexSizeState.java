/*
 * Resume state for UserApiImpl.rejectUser: invokeSuspend saves its argument in result and
 * re-enters rejectUser with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for UserApiImpl.rejectUser. */
public final class ReadIndexSizeState extends tn.c_2 {
    public final UserApiImpl this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public String userId;
    public Object result;
    public ReadIndexSizeState(UserApiImpl userApiImpl, c_2 continuation) {
        this.this$0 = userApiImpl;
        // Keeps the owning UserApiImpl for the callback and passes the continuation up to the
        // superclass.
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.rejectUser(null, this);
    }
}
