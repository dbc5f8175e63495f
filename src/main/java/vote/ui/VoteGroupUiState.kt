/*
 * Holds the vote group screen state, which loadVoteGroup and loadTabs replace through copy on
 * uiState.
 */
package vote.ui

import app.vote.model.VoteEntry
import app.vote.model.VoteGroupTab

/**
 * Neither loader writes errors or isVoteCommentEnabled.
 */
data class VoteGroupUiState(
    val isVoteGroupInfoLoading: Boolean,
    val enabledGuide: Boolean,
    val guideHtmlContent: String,
    val topImageUrl: String,
    val title: String,
    val isRaffleEvent: Boolean,
    val tabs: List<VoteGroupTab>,
    val selectedTab: VoteGroupTab?,
    val voteGroup: List<VoteEntry>,
    val isVoteCommentEnabled: Boolean,
    val errors: List<Throwable>,
)
