/*
 * Carries one getPostProps call on CommunityApi2 across a suspension. It saves two strings, a post
 * type and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

import network.community.model.PostType;

// Continuation state for CommunityApi2.getPostProps.
public final class GetPostPropsContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public PostType savedPostType;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetPostPropsContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both strings and the post type are passed as null, so the saved ones reach the call only
        // through this object.
        return this.api.getPostProps(null, null, null, this);
    }
}
