/*
 * Immutable screen state whose events list collects LikeResult values that loaders append and
 * LikeResultToastAction reads from its head.
 */
package app.community.photo

data class CommunityTalraRelDetailUiState(
    val communityId: String,
    val initialPostIndex: Int,
    val initialPostImageIndex: Int,
    val currentImageIndex: Int,
    val showOnBoarding: Boolean,
    val isLikeRequesting: Boolean,
    val solroroAdminIds: Set<String>,
    val events: List<LikeResult>,
    val errors: List<Throwable>
)
