/*
 * Holds one suspended call of RankingViewModel.fetchRanking. On resume it stores the result, marks
 * the frame and re-enters fetchRanking with a null range and itself as the continuation.
 */
package app.ranking;

import school.ActionEvent;
import suspending.BaseContinuation;

public final class StateUpdateContinuation extends BaseContinuation {
    /**
     * Kept across the suspension for fetchRanking to read back, since the resumed call passes null
     * for the range.
     */
    public ActionEvent range;
    public Object result;
    public int suspendFlags;
    public final RankingViewModel owner;

    public StateUpdateContinuation(RankingViewModel rankingViewModel, BaseContinuation continuation) {
        super(continuation);
        this.owner = rankingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the lower bits unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return RankingViewModel.fetchRanking(this.owner, null, this);
    }
}
