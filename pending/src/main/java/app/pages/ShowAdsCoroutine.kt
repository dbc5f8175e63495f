package app.pages

import app.model.BonusType
import app.vote.model.VoteOutcome
import kotlinx.coroutines.flow.update

internal class ShowAdsCoroutine(
        private val viewModel: VotingViewModel,
        private val dialogState: VotingCompleteDialogState,
        private val vote: VoteOutcome,
) {
    suspend operator fun invoke() {
        // Every collected reward triggers its own bonus vote, carrying that reward's request id
        // and bonus type.
        val rewards = viewModel.adsProvider.collectRewards(BonusType.Interstitial, BonusType.Replaced)
        ro.b0_2(rewards) {
            // hides the completion dialog that started the ads
            viewModel.uiState.update { state ->
                if (state.votingCompleteWithBonusDialogState == dialogState) {
                    state.copy(votingCompleteWithBonusDialogState = VotingCompleteDialogHidden)
                } else {
                    state
                }
            }
        }
            .collect { reward ->
                viewModel.submitBonusVote(
                    vote.voteId,
                    reward.requestId,
                    reward.type,
                    vote.candidateId,
                    vote.ralveNoAmount,
                )
            }
    }
}
