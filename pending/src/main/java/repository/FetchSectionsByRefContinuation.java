/*
 * Calls back into NoticesRepository.fetchSectionsByRef: invokeSuspend saves the incoming value in
 * result, sets the top bit of state without clearing the others, and returns
 * fetchSectionsByRef(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchSectionsByRefContinuation extends c_2 {
    public int state;
    public final NoticesRepository repository;
    public Object result;

    public FetchSectionsByRefContinuation(NoticesRepository noticesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchSectionsByRef(0L, this);
    }
}
