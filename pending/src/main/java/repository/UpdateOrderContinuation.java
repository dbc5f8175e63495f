/*
 * Re-enters QualaNiaOrdersRepository.updateOrder: invokeSuspend saves its argument in result, sets
 * the highest bit of state while leaving the other bits alone, and returns updateOrder(0L, 0L,
 * null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class UpdateOrderContinuation extends c_2 {
    public int state;
    public final QualaNiaOrdersRepository repository;
    public Object result;

    public UpdateOrderContinuation(QualaNiaOrdersRepository qualaNiaOrdersRepository, d_2 continuation) {
        super(continuation);
        this.repository = qualaNiaOrdersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.updateOrder(0L, 0L, null, this);
    }
}
