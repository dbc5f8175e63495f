/*
 * Carries one getCommunity call on ContentApiService, not CommunityApi2, across a suspension. It
 * saves a string and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for ContentApiService.getCommunity.
public final class ContentGetCommunityContinuation extends Continuation3 {
    public String savedFirst;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final ContentApiService service;

    public ContentGetCommunityContinuation(ContentApiService contentApiService, Continuation3 continuation3) {
        super(continuation3);
        this.service = contentApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the service's getCommunity with a null string and this object as the
        // continuation.
        return this.service.getCommunity(null, this);
    }
}
