/*
 * Carries one getCelebPostsByTags call on CommunityApi2 across a suspension. It saves two strings,
 * a list, a boxed Integer and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

import java.util.List;

// Continuation state for CommunityApi2.getCelebPostsByTags.
public final class GetCelebPostsByTagsContinuation extends Continuation3 {
    public String savedFirst;
    public List savedList;
    /**
     * A boxed Integer rather than an int, so this saved value can be null.
     */
    public Integer savedInteger;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetCelebPostsByTagsContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Each of the four parameters is null, so every saved value reaches the call only through
        // this object.
        return this.api.getCelebPostsByTags(null, null, null, null, this);
    }
}
