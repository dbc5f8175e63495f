/*
 * Re-enters RewardsRepository.getRewards: invokeSuspend keeps its argument in result, sets the
 * highest bit of state while keeping its other bits, and returns getRewards(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetRewardsContinuation extends c_2 {
    public int state;
    public final RewardsRepository repository;
    public Object result;

    public GetRewardsContinuation(RewardsRepository rewardsRepository, d_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getRewards(0L, this);
    }
}
