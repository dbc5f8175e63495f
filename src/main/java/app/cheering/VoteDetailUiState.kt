/*
 * Holds the vote detail screen's state as one immutable value, replaced through copy.
 * hasPendingVote is computed once per instance from voteRankings: true when any item is voted,
 * false for an empty list.
 */
package app.cheering

import app.vote.model.VoteDetail
import app.vote.model.VoteRankingItem

data class VoteDetailUiState(
    val voteId: String,
    val isInit: Boolean,
    val isRefreshing: Boolean,
    val voteDetail: VoteDetail,
    val voteRankings: List<VoteRankingItem>,
    val searchKeyword: String,
    val isVotingInfoRequesting: Boolean,
    val votingModalBottomSheetState: FlowEvent,
    val showEmptyLiveCertificateDialog: Boolean,
    val isVoteCommentEnabled: Boolean,
    val isShareVoteMissionReporting: Boolean,
    val events: List<VoteDetailEvent>,
    val errors: List<Throwable>
) {
    val hasPendingVote: Boolean = voteRankings.any {
        it.isVoted
    }
}
