/*
 * Carries one checkManager call on CommunityApi2 across a suspension. It saves a request builder
 * and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkManager.
public final class CheckManagerContinuation extends Continuation3 {
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckManagerContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is written before re-entry, so it is already set when checkManager is entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.checkManager(this);
    }
}
