/*
 * Re-enters NoticesRepository.fetchItemsById: invokeSuspend stores its argument in result, ORs the
 * sign bit into state while keeping the low 31 bits, and returns fetchItemsById(0L, this)
 * directly.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchItemsByIdContinuation extends c_2 {
    public int state;
    public final NoticesRepository repository;
    public Object result;

    public FetchItemsByIdContinuation(NoticesRepository noticesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchItemsById(0L, this);
    }
}
