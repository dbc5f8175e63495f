/*
 * Carries one checkAccessible call on CommunityApi2 across a suspension. It saves a string and a
 * request builder, and also holds the resume value in result and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkAccessible.
public final class CheckAccessibleContinuation extends Continuation3 {
    public String savedFirst;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckAccessibleContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the label's other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.api.checkAccessible(null, this);
    }
}
