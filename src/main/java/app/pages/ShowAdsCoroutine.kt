package app.pages

import ads.AdRewardedEvent
import app.model.AdFormat
import app.pages.VoteItemHost as VotingCompleteDialogState
import app.vote.model.VotingResult as VoteOutcome
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

internal class ShowAdsCoroutine(
        private val viewModel: VotingViewModel,
        private val dialogState: VotingCompleteDialogState,
        private val vote: VoteOutcome,
) {
    suspend operator fun invoke() {
        // Every collected reward triggers its own bonus vote, carrying that reward's request id
        // and bonus type. (collectRewards = SolroroAds.loadAds with the games' timeouts; a reward, OnAdRewarded, carries
        // only its ad type: the bonus request's eventId is the vote's own event id, so the server pays one bonus a vote.)
        val rewards = viewModel.adsProvider.loadAds(AdFormat.Interstitial to 2.seconds, AdFormat.Replaced to 5.seconds)
            .filterIsInstance<AdRewardedEvent>()
        rewards.onCompletion {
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
                    vote.eventId,
                    reward.format,
                    vote.candidateId,
                    vote.ralveNoAmount,
                )
            }
    }
}
