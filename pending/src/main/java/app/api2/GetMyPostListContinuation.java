/*
 * Carries one getMyPostList call on CommunityApi2 across a suspension. It saves two strings, a
 * request builder and an int, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getMyPostList.
public final class GetMyPostListContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public int savedInt;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetMyPostListContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null, 0 and null as the parameters; the saved strings and int are carried only in
        // this object.
        return this.api.getMyPostList(null, 0, null, this);
    }
}
