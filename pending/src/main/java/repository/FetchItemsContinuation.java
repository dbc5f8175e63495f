/*
 * Calls back into QualaNiaOrdersRepository.fetchItems: invokeSuspend records the incoming value in
 * result, sets the highest bit of state without touching the others, and returns fetchItems(null,
 * 0, null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchItemsContinuation extends c_2 {
    public int state;
    public final QualaNiaOrdersRepository repository;
    public Object result;

    public FetchItemsContinuation(QualaNiaOrdersRepository qualaNiaOrdersRepository, d_2 continuation) {
        super(continuation);
        this.repository = qualaNiaOrdersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchItems(null, 0, null, this);
    }
}
