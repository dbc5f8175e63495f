/*
 * Carries one getCommunity call on CommunityApi2 across a suspension. It saves a string and a
 * request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getCommunity.
public final class GetCommunityContinuation extends Continuation3 {
    public String savedFirst;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetCommunityContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The string parameter is null; savedFirst is the only route for the saved string.
        return this.api.getCommunity(null, this);
    }
}
