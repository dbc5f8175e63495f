/*
 * Re-enters StoreRepository.fetchStore: invokeSuspend keeps its argument in result, sets the sign
 * bit of state while preserving the lower bits, and returns fetchStore(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchStoreContinuation extends c_2 {
    public int state;
    public final StoreRepository repository;
    public Object result;

    public FetchStoreContinuation(StoreRepository storeRepository, d_2 continuation) {
        super(continuation);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchStore(0L, this);
    }
}
