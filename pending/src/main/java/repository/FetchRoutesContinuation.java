/*
 * Re-enters GalnenorRepository.fetchRoutes: invokeSuspend records its argument in result, sets the
 * sign bit of state (state 2 becomes -2147483646), and returns the value of fetchRoutes(null,
 * this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchRoutesContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public FetchRoutesContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchRoutes(null, this);
    }
}
