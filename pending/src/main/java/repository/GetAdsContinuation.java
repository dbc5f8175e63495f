/*
 * Re-enters AdsRepository.getAds: invokeSuspend records its argument in result, ORs the sign bit
 * into state (state 0 becomes -2147483648), and returns the value of getAds(this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetAdsContinuation extends c_2 {
    public int state;
    public final AdsRepository repository;
    public Object result;

    public GetAdsContinuation(AdsRepository adsRepository, d_2 continuation) {
        super(continuation);
        this.repository = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getAds(this);
    }
}
