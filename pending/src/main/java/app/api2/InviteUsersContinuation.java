/*
 * Carries one inviteUsers call on CommunityApi2 across a suspension. It saves a string, a list and
 * a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

import java.util.List;

// Continuation state for CommunityApi2.inviteUsers.
public final class InviteUsersContinuation extends Continuation3 {
    public String savedFirst;
    public List savedList;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public InviteUsersContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The string and the list are both passed as null, so the saved ones are reachable only
        // through this object.
        return this.api.inviteUsers(null, null, this);
    }
}
