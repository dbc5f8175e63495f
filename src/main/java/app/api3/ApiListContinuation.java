/*
 * Saves the suspended state of UserServerApi.getServers: the owning UserServerApi, the resumed
 * value and state flags. On resumption it stores the value and re-enters getServers with itself,
 * returning that call's outcome.
 */
package app.api3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiListContinuation extends ContinuationImpl {

    public final UserServerApi owner;
    public Object result;
    public int stateBits;

    public ApiListContinuation(UserServerApi userServerApi, ContinuationImpl completion) {
        super(completion);
        this.owner = userServerApi;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getServers(this);
    }
}
