/*
 * Calls back into GalnenorRepository.fetchSummary: invokeSuspend records its argument in result,
 * sets the highest bit of state (state 1 becomes -2147483647), and returns fetchSummary(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchSummaryContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public FetchSummaryContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchSummary(0L, this);
    }
}
