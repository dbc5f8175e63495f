/*
 * Re-enters NoticesRepository.fetchPageDetails: invokeSuspend records its argument in result, sets
 * the sign bit of state, and returns fetchPageDetails(0L, 0L, 0L, this), passing itself as the
 * last argument.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchPageDetailsContinuation extends c_2 {
    public int state;
    public final NoticesRepository repository;
    public Object result;

    public FetchPageDetailsContinuation(NoticesRepository noticesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchPageDetails(0L, 0L, 0L, this);
    }
}
