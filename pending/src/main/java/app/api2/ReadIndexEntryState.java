/*
 * Resume state for UserApiImpl.getUser: invokeSuspend stores the value it is resumed with and
 * calls getUser again, passing this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for UserApiImpl.getUser. */
public final class ReadIndexEntryState extends tn.c_2 {
    public final UserApiImpl this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public String userId;
    public Object result;
    public ReadIndexEntryState(UserApiImpl userApiImpl, c_2 continuation) {
        this.this$0 = userApiImpl;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR keeps the low 31 bits and sets the sign bit, so 2 becomes -2147483646.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getUser(null, this);
    }
}
