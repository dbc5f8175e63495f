/*
 * Suspend lambda that takes a List and stores two values in the PageLoaderViewModel state: an
 * amount from ComposeHelpersKt.amountForCurrency and the captured config, and an adjusted vote
 * count. invoke makes a fresh copy through create, which stashes the list in L$0, and runs
 * invokeSuspend at once. The state is written in a compare-and-set retry loop, so a concurrent
 * write causes a retry rather than being lost.
 */
package app.pages;

import base.Unit;
import coroutines.Continuation2;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.ui.util3.ComposeHelpersKt;
import app.coroutines2.CoroutineSingletons;
import java.util.List;
import lambdas.SuspendLambda;
import app.model.RalveNo2;
import app.vote.model.VotingDailyLimitCount;
import votes.VotingPolicy;

public final class ProgressUpdater extends SuspendLambda implements SuspendFunction2 {
    public final RalveNo2 $config;
    public final PageLoaderViewModel $viewModel;
    public final VotingPolicy $votingPolicy;
    /**
     * The List given to create, read once by invokeSuspend.
     */
    public Object L$0;

    public ProgressUpdater(RalveNo2 ralveNo2, PageLoaderViewModel pageLoaderViewModel, VotingPolicy votingPolicy, Continuation2 continuation) {
        super(2, continuation);
        this.$config = ralveNo2;
        this.$viewModel = pageLoaderViewModel;
        this.$votingPolicy = votingPolicy;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(this.$config, this.$viewModel, this.$votingPolicy, continuation);
        progressUpdater.L$0 = obj;
        return progressUpdater;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ProgressUpdater progressUpdater = (ProgressUpdater) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        progressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // Computed once before the loop; retries only reread the state.
        long amountForCurrency = ComposeHelpersKt.amountForCurrency((List) this.L$0, this.$config);
        while (true) {
            MutableStateFlow stateFlow = this.$viewModel.state;
            Object value = stateFlow.getValue();
            FixedVotingUiState fixedVotingUiState = (FixedVotingUiState) value;
            VotingPolicy votingPolicy = this.$votingPolicy;
            VotingDailyLimitCount votingDailyLimitCount = votingPolicy.dailyLimit;
            long j = 0;
            // A reached daily limit forces the vote count to 0. A null dailyLimit counts as not
            // reached.
            if (votingDailyLimitCount == null || !votingDailyLimitCount.isLimitReached) {
                long j2 = fixedVotingUiState.voteCount;
                // A zero count becomes 1 once the amount meets the threshold; otherwise the
                // current count is kept. For example, with threshold 100: count 0 and amount 150
                // give 1, count 0 and amount 50 give 0, and count 3 stays 3.
                if (j2 != 0 || amountForCurrency < votingPolicy.threshold) {
                    j = j2;
                } else {
                    j = 1;
                }
            }
            // Mask 1 keeps the first field from the current state, while count and amount take j
            // and the new amount. A failed compare-and-set means another write happened, so the
            // loop rereads and recomputes j.
            if (stateFlow.compareAndSet(value, FixedVotingUiState.copy(fixedVotingUiState, null, j, amountForCurrency, 1))) {
                return Unit.INSTANCE;
            }
        }
    }
}
