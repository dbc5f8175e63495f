/*
 * Re-enters RewardsRepository.getRewardHistory: invokeSuspend stores its argument in result, ORs
 * the sign bit into state (state 1 becomes -2147483647), and returns getRewardHistory(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetRewardHistoryContinuation extends c_2 {
    public int state;
    public final RewardsRepository repository;
    public Object result;

    public GetRewardHistoryContinuation(RewardsRepository rewardsRepository, d_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getRewardHistory(0L, this);
    }
}
