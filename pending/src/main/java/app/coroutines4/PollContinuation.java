/*
 * Holds the suspended state of a CommunityScreenHelpers.loadPage call so that, on resumption, the
 * call is re-entered with this object as its continuation.
 */
package app.coroutines4;

import community.CommunityScreenHelpers;
import continuations.Continuation2;
import coroutines.Continuation3;

public final class PollContinuation extends Continuation3 {
    public int argCount;
    public int argIndex;
    public int argLimit;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption rather than a fresh
        // call, with the resume value kept in result.
        this.label |= Integer.MIN_VALUE;
        return CommunityScreenHelpers.loadPage(null, null, 0, null, this);
    }

    public PollContinuation(Continuation2 clVar) {
        super(clVar);
    }
}
