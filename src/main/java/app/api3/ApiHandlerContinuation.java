/*
 * Saves the suspended state of TermsApi.getTerms: the owning TermsApi, the resumed value and state
 * flags. On resumption it stores the value and re-enters getTerms with itself, returning that
 * call's outcome.
 */
package app.api3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiHandlerContinuation extends ContinuationImpl {

    public final TermsApi owner;
    public Object result;
    public int stateBits;

    public ApiHandlerContinuation(TermsApi termsApi, ContinuationImpl completion) {
        super(completion);
        this.owner = termsApi;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getTerms(this);
    }
}
