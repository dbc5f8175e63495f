/*
 * Re-enters GalnenorRepository.fetchCampaigns, which takes nothing besides this object:
 * invokeSuspend saves its argument in result, sets the sign bit of state, and returns
 * fetchCampaigns(this) to its caller.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchCampaignsContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public FetchCampaignsContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchCampaigns(this);
    }
}
