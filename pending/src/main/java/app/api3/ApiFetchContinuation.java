/*
 * Saves the suspended state of AuthApi.verifyPhone: the owning AuthApi, the resumed value and
 * state flags. On resumption it re-enters verifyPhone with null for both leading arguments and
 * itself as continuation.
 */
package app.api3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiFetchContinuation extends ContinuationImpl {

    public final AuthApi owner;
    public Object result;
    public int stateBits;

    public ApiFetchContinuation(AuthApi authApi, ContinuationImpl completion) {
        super(completion);
        this.owner = authApi;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        return owner.verifyPhone(null, null, this);
    }
}
