package app.cheering

import app.model.ArtistOrder
import app.vote.model.GridItem
import app.vote.model.VotingInfo

/**
 * The vote sheet of one candidate (VoteDetailUiState.votingModalBottomSheetState). Data class equality means two ShowCandidate states with identical fields compare equal.
 */
internal data class ShowCandidate(
    val candidateId: String,
    val votingInfo: VotingInfo,
    val isVoted: Boolean,
    val myArtistOrder: ArtistOrder,
    val viewType: GridItem
) : FlowEvent
