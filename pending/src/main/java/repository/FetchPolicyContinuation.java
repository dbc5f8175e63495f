/*
 * Re-enters QualaNiaPoliciesRepository.fetchPolicy: invokeSuspend saves its argument in result,
 * ORs the sign bit into state (state 0 becomes -2147483648), and returns fetchPolicy(null, this)
 * to its caller.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchPolicyContinuation extends c_2 {
    public int state;
    public final QualaNiaPoliciesRepository repository;
    public Object result;

    public FetchPolicyContinuation(QualaNiaPoliciesRepository qualaNiaPoliciesRepository, d_2 continuation) {
        super(continuation);
        this.repository = qualaNiaPoliciesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchPolicy(null, this);
    }
}
