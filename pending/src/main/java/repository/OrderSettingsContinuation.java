/*
 * Re-enters QualaNiaOrdersRepository.fetchSettings: invokeSuspend keeps its argument in result,
 * ORs Integer.MIN_VALUE into state so the lower 31 bits stay as they were, and returns
 * fetchSettings(this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class OrderSettingsContinuation extends c_2 {
    public int state;
    public final QualaNiaOrdersRepository repository;
    public Object result;

    public OrderSettingsContinuation(QualaNiaOrdersRepository qualaNiaOrdersRepository, d_2 continuation) {
        super(continuation);
        this.repository = qualaNiaOrdersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchSettings(this);
    }
}
