/*
 * Re-enters AdsRepository.listAds: invokeSuspend saves its argument in result, ORs
 * Integer.MIN_VALUE into state (state 2 becomes -2147483646), and returns listAds(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class ListAdsContinuation extends c_2 {
    public int state;
    public final AdsRepository repository;
    public Object result;

    public ListAdsContinuation(AdsRepository adsRepository, d_2 continuation) {
        super(continuation);
        this.repository = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.listAds(0L, this);
    }
}
