/*
 * Carries one searchPosts call on CommunityApi2 across a suspension. It saves two strings, a
 * request builder and an int, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.searchPosts.
public final class SearchPostsContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public int savedInt;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public SearchPostsContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null, 0 and null for the three parameters; the saved values stay in this object's
        // fields.
        return this.api.searchPosts(null, 0, null, this);
    }
}
