/*
 * Carries one checkReplyWritable call on CommunityApi2 across a suspension. It saves two strings
 * and a request builder, and also holds the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

import request.RequestBuilder;

// Continuation state for CommunityApi2.checkReplyWritable.
public final class CheckReplyWritableContinuation extends Continuation3 {
    public String savedFirst;
    public String savedSecond;
    public RequestBuilder savedBuilder;
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public CheckReplyWritableContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits intact: a label of 2 becomes Integer.MIN_VALUE +
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.api.checkReplyWritable(null, null, this);
    }
}
