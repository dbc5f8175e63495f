/*
 * Resume state for UserApiImpl.getManagers: invokeSuspend stores its argument and calls
 * getManagers again, passing this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for UserApiImpl.getManagers. */
public final class ClearIndexState extends tn.c_2 {
    public final UserApiImpl this$0;
    public dm.d_2 requestBuilder;
    public int flags;
    public Object result;
    public ClearIndexState(UserApiImpl userApiImpl, c_2 continuation) {
        this.this$0 = userApiImpl;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit and keeps the low 31 bits, so flags 2 becomes -2147483646.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getManagers(this);
    }
}
