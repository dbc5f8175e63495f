/*
 * Bundles the community detail values and callbacks so a composable can show
 * CommunityDetailContent inside a Box, fading it in and out with isRefreshing. Content passes
 * every other field to CommunityDetailContent in the order they are declared.
 */
package app.ui.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope as PullRefreshScope
import kotlinx.datetime.Instant as DateTime

class CommunityRefreshContent(
    val isRefreshing: Boolean,
    val communityName: String,
    val communityImageUrl: String,
    val title: String,
    val createdAt: DateTime,
    val introduction: String,
    val tags: List<String>,
    val memberCount: Long,
    val onMemberClick: () -> Unit,
    val activeCount: Long,

    val ownerImageUrl: String,
    val ownerName: String,
    val postCount: Long,
    val commentCount: Long,
    val likeCount: Long,
    val showActionButton: Boolean,
    val isOwner: Boolean,
    val onCloseCommunity: () -> Unit,
    val onLeaveCommunity: () -> Unit
) {

    @Composable
    fun PullRefreshScope.Content() {
        val refreshEnter = fadeIn()
        val refreshExit = fadeOut()
        // The detail is composed while isRefreshing is true and fades out when it turns false.
        AnimatedVisibility(isRefreshing, enter = refreshEnter, exit = refreshExit) {
            CommunityDetailContent(
                communityName, communityImageUrl, title, createdAt, introduction, tags, memberCount,
                onMemberClick, activeCount, ownerImageUrl, ownerName, postCount, commentCount, likeCount,
                showActionButton, isOwner, onCloseCommunity, onLeaveCommunity
            )
        }
    }

}
