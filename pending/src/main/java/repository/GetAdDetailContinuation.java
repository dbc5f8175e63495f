/*
 * Calls back into AdsRepository.getAdDetail: invokeSuspend keeps its argument in result, sets the
 * top bit of state while leaving the lower bits alone, and returns getAdDetail(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetAdDetailContinuation extends c_2 {
    public int state;
    public final AdsRepository repository;
    public Object result;

    public GetAdDetailContinuation(AdsRepository adsRepository, d_2 continuation) {
        super(continuation);
        this.repository = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getAdDetail(0L, this);
    }
}
