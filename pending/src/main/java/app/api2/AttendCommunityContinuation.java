/*
 * Carries one attendCommunity call on CommunityApi2 across a suspension. It saves a string, a mood
 * value and a request builder between steps, and also holds the value delivered on resume and an
 * int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

import network.community.model.NetworkCommunityAttendanceMoodType;

// Continuation state for CommunityApi2.attendCommunity.
public final class AttendCommunityContinuation extends Continuation3 {
    public String savedFirst;
    public NetworkCommunityAttendanceMoodType savedMood;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public AttendCommunityContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are passed as null, so the only data handed back to attendCommunity is
        // this object and its fields.
        return this.api.attendCommunity(null, null, this);
    }
}
