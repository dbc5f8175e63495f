/*
 * Carries one getInvitees call on CommunityApi2 across a suspension. It saves three strings, a
 * request builder, a boolean and an int, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getInvitees.
public final class GetInviteesContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public RequestBuilder savedBuilder;
    public boolean savedFlag;
    public int savedInt;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetInviteesContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the fifth argument, followed by the boolean; the int 0, the null
        // strings and false are passed instead of the saved values.
        return this.api.getInvitees(0, null, null, null, this, false);
    }
}
