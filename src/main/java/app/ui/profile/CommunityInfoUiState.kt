/*
 * Holds everything the community info screen draws: the fetched community fields, the isInit and
 * isRefreshing flags, one pending ScreenAction in event, and errors that pile up across loads.
 */
package app.ui.profile

import kotlinx.datetime.Instant as DateTime

data class CommunityInfoUiState(
    val communityId: String,
    val isInit: Boolean,
    val isRefreshing: Boolean,
    val isManager: Boolean,
    val mainImageUrl: String,
    val thumbnailImageUrl: String,
    val communityName: String,
    val createDateTime: DateTime,
    val description: String,
    val tags: List<String>,
    val managerName: String,
    val managerImageUrl: String,
    val subManagerCount: Long,
    val managerId: String,
    val memberCount: Long,
    val postCount: Long,
    val commentCount: Long,
    val likeCount: Long,
    val isMember: Boolean,
    val event: ScreenAction,
    val errors: List<Throwable>,
)
