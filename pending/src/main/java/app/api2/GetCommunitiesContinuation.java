/*
 * Carries one getCommunities call on ContentApiService across a suspension. It saves two strings,
 * a request builder and an int, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for ContentApiService.getCommunities.
public final class GetCommunitiesContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public int savedInt;
    public Object result;
    public int label;
    public final ContentApiService service;

    public GetCommunitiesContinuation(ContentApiService contentApiService, Continuation3 continuation3) {
        super(continuation3);
        this.service = contentApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null, 0 and null for the three parameters; the saved strings and int are carried
        // only in this object.
        return this.service.getCommunities(null, 0, null, this);
    }
}
