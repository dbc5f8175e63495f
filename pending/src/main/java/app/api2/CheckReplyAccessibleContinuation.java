/*
 * Carries one checkReplyAccessible call on CommunityApi2 across a suspension. It saves three
 * strings and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkReplyAccessible.
public final class CheckReplyAccessibleContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckReplyAccessibleContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three string parameters are null here; the saved strings reach the call only through
        // this object.
        return this.api.checkReplyAccessible(null, null, null, this);
    }
}
