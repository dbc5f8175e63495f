/*
 * Sets the requesting flag, works out the viewer's relation to the voted artist, and fetches that
 * option's voting info. On success it shows the candidate sheet, and in every case it then clears
 * the flag.
 */
package app.cheering

import app.cheering.ShowCandidate
import app.community.mapping.getArtistRelation
import app.model.ArtistOrder
import app.vote.model.VoteRankingItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal suspend fun VoteViewModel.loadCheering(
  votingOrder: VoteRankingItem,
) {
  uiState.update { it.copy(isVotingInfoRequesting = true) }
  // Only the first emission of favorites is used. If the flow is empty or no relation comes back,
  // Others is used.
  val myArtistOrder =
    badgeRepo.favoriteArtistsFlow
      .firstOrNull()
      ?.getArtistRelation(votingOrder.artistId) ?: ArtistOrder.Others
  val voteDetail = uiState.value.voteDetail
  // On failure the error goes to handleError and the sheet state stays as it was.
  repository.fetchOption(candidateId, votingOrder.id, voteDetail.viewType)
    .onFailure { handleError(it) }
    .getOrNull()
    ?.let { votingInfo ->
      uiState.update {
        it.copy(
          votingModalBottomSheetState = ShowCandidate(
            candidateId = votingOrder.id,
            votingInfo = votingInfo,
            isVoted = votingOrder.isVoted,
            viewType = uiState.value.voteDetail.viewType,
            myArtistOrder = myArtistOrder,
          ),
        )
      }
    }
  uiState.update { it.copy(isVotingInfoRequesting = false) }
}
