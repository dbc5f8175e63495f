/*
 * Carries one getMember call on CommunityApi2 across a suspension. It saves two strings and a
 * request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getMember.
public final class GetMemberContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetMemberContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getMember with two null strings, so the saved strings are available only
        // through this object.
        return this.api.getMember(null, null, this);
    }
}
