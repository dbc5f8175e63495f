/*
 * Resume state for UserApiImpl.getUsers, with no requestBuilder field; invokeSuspend stores its
 * argument and calls getUsers again with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for UserApiImpl.getUsers. */
public final class ResumeIndexState extends tn.c_2 {
    public final UserApiImpl this$0;
    public int flags;
    public Object result;
    public ResumeIndexState(UserApiImpl userApiImpl, c_2 continuation) {
        this.this$0 = userApiImpl;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so 1 becomes -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getUsers(this);
    }
}
