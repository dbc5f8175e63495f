/*
 * Carries one getInvite call on CommunityApi2 across a suspension. It saves two strings, an
 * invitation status filter and a request builder, and also holds the resume value and an int
 * label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

import network.community.model.NetworkCommunityInvitationStatusFilterType;

// Continuation state for CommunityApi2.getInvite.
public final class GetInviteContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public NetworkCommunityInvitationStatusFilterType savedFilter;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetInviteContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three value parameters, including the filter, are null, so the saved ones travel
        // only in this object.
        return this.api.getInvite(null, null, null, this);
    }
}
