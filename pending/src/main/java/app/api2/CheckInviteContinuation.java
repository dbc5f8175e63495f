/*
 * Carries one checkInvite call on CommunityApi2 across a suspension. It saves a request builder
 * and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkInvite.
public final class CheckInviteContinuation extends Continuation3 {
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckInviteContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For a label of 1 this gives Integer.MIN_VALUE + 1, and clearing the sign bit again
        // recovers 1.
        this.label |= Integer.MIN_VALUE;
        return this.api.checkInvite(this);
    }
}
