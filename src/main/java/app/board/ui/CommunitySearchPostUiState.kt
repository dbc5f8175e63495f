package app.board.ui

import app.community2.CommunityPostItem
import community.Grade

/**
 * The other version's community post search (CommunitySearchPostNavRoute): the typed keyword, the community's popular
 * posts shown while it is empty, the service managers' ids (no profile for them), the queued events and errors.
 */
data class CommunitySearchPostUiState(
    val isLoading: Boolean = false,
    val communityId: String,
    val myGrade: Grade,
    val keyword: String = "",
    val adminIds: Set<String> = emptySet(),
    val popularPosts: List<CommunityPostItem> = emptyList(),
    val events: List<CommunityAction> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)
