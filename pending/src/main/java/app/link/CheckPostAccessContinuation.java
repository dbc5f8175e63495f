/*
 * Lets appLinkResolver's checkPostAccess resume: invokeSuspend stores the incoming value in
 * result, flags label, and calls checkPostAccess again with itself as the continuation.
 */
package app.link;

import tn.c_2;

public final class CheckPostAccessContinuation extends c_2 {
    public CheckPostAccessContinuation(AppLinkResolver appLinkResolver, c_2 continuation) {
        super(continuation);
        this.appLinkResolver = appLinkResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets only the sign bit and keeps the low bits, so a label of 2 becomes -2147483646.
        this.label = label | Integer.MIN_VALUE;
        return appLinkResolver.checkPostAccess(null, this);
    }

    public Object result;
    public int label;
    public final AppLinkResolver appLinkResolver;
}
