package vote.ui

import app.vote.model.Item

/**
 * selectedTab is null when the loaded tabs list is empty.
 */
data class VoteGroupUiState(
    val isVoteGroupInfoLoading: Boolean,
    val enabledGuide: Boolean,
    val guideHtmlContent: String,
    val topImageUrl: String,
    val title: String,
    val isRaffleEvent: Boolean,
    val tabs: List<Item>,
    val selectedTab: Item?,
    val voteGroup: List<Item>,
    val isVoteCommentEnabled: Boolean,
    val errors: List<String>,
)
