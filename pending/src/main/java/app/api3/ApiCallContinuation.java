/*
 * Saves the suspended state of AuthApi.getCountries: the owning AuthApi, the resumed value and
 * state flags. On resumption it stores the value and re-enters getCountries with itself, returning
 * that call's outcome.
 */
package app.api3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {

    public final AuthApi owner;
    public Object result;
    public int stateBits;

    public ApiCallContinuation(AuthApi authApi, ContinuationImpl completion) {
        super(completion);
        this.owner = authApi;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getCountries(this);
    }
}
