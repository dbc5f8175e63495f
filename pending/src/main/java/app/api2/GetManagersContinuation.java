/*
 * Carries one getManagers call on CommunityApi2 across a suspension. It saves a string and a
 * request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getManagers.
public final class GetManagersContinuation extends Continuation3 {
    public String savedFirst;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetManagersContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the label's lower bits are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.api.getManagers(null, this);
    }
}
