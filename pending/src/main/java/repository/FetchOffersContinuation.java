/*
 * Re-enters GalnenorRepository.fetchOffers: invokeSuspend saves its argument in result, sets the
 * sign bit of state (state 3 becomes -2147483645), and returns the value of fetchOffers(this) to
 * its caller.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchOffersContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public FetchOffersContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchOffers(this);
    }
}
