/*
 * Carries one checkPostAccessible call on CommunityApi2 across a suspension. It saves two strings
 * and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkPostAccessible.
public final class CheckPostAccessibleContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckPostAccessibleContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes, so the lower bits keep whatever step number was
        // stored there.
        this.label |= Integer.MIN_VALUE;
        return this.api.checkPostAccessible(null, null, this);
    }
}
