/*
 * Re-enters AdsRepository.searchAds: invokeSuspend records its argument in result, sets the sign
 * bit of state, and returns searchAds(0L, false, null, 0, null, this) to its caller.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SearchAdsContinuation extends c_2 {
    public int state;
    public final AdsRepository repository;
    public Object result;

    public SearchAdsContinuation(AdsRepository adsRepository, d_2 continuation) {
        super(continuation);
        this.repository = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.searchAds(0L, false, null, 0, null, this);
    }
}
