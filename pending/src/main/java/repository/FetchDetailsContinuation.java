/*
 * Routes back into QualaNiaOrdersRepository.fetchDetails: invokeSuspend saves its argument in
 * result, sets the sign bit of state (state 1 becomes -2147483647), and returns the value of
 * fetchDetails(0L, 0L, this) as is.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchDetailsContinuation extends c_2 {
    public int state;
    public final QualaNiaOrdersRepository repository;
    public Object result;

    public FetchDetailsContinuation(QualaNiaOrdersRepository qualaNiaOrdersRepository, d_2 continuation) {
        super(continuation);
        this.repository = qualaNiaOrdersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchDetails(0L, 0L, this);
    }
}
