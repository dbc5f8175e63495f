/*
 * Calls back into QualaNiaOrdersRepository.fetchPage: invokeSuspend stores its argument in result,
 * sets the top bit of state while keeping its lower bits, and returns whatever fetchPage(0L, null,
 * this) returns.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchPageContinuation extends c_2 {
    public int state;
    public final QualaNiaOrdersRepository repository;
    public Object result;

    public FetchPageContinuation(QualaNiaOrdersRepository qualaNiaOrdersRepository, d_2 continuation) {
        super(continuation);
        this.repository = qualaNiaOrdersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchPage(0L, null, this);
    }
}
