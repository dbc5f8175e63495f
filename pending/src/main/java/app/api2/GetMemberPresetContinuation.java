/*
 * Carries one getMemberPreset call on CommunityApi2 across a suspension. It saves two strings, a
 * member state and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

import network.community.model.NetworkCommunityMemberState;

// Continuation state for CommunityApi2.getMemberPreset.
public final class GetMemberPresetContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public NetworkCommunityMemberState savedState;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetMemberPresetContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The strings and the member state are all passed as null; their saved copies sit in this
        // object's fields.
        return this.api.getMemberPreset(null, null, null, this);
    }
}
