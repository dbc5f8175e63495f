/*
 * Carries one getPopularPostsByCursor call on CommunityApi2 across a suspension. It saves an int,
 * a string and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.getPopularPostsByCursor.
public final class GetPopularPostsByCursorContinuation extends Continuation3 {
    public int savedInt;
    public String savedFirst;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetPopularPostsByCursorContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The int parameter comes first here and is passed as 0, with a null string; the saved
        // values travel in this object.
        return this.api.getPopularPostsByCursor(0, null, this);
    }
}
