/*
 * Carries one checkPostWritable call on CommunityApi2 across a suspension. It saves a string and a
 * request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkPostWritable.
public final class CheckPostWritableContinuation extends Continuation3 {
    public String savedFirst;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckPostWritableContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkPostWritable with a null string and this object, which carries the saved
        // fields.
        return this.api.checkPostWritable(null, this);
    }
}
