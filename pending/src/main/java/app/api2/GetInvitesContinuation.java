/*
 * Carries one getInvites call on CommunityApi2 across a suspension. It saves a request builder and
 * also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getInvites.
public final class GetInvitesContinuation extends Continuation3 {
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetInvitesContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getInvites with this object as its only argument.
        return this.api.getInvites(this);
    }
}
