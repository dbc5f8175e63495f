/*
 * Renders the community information card at the top of the main list. invoke folds the two
 * permission flags into one and forwards the remaining fields and callbacks to CommunityCard. The
 * main list builds and calls it in a single expression inside its item block, so no instance
 * outlives one composition of that item.
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CommunityTopInfoItem(
    val communityName: String,
    val isJoined: Boolean,
    val isPrivate: Boolean,
    val communityDescription: String,
    val memberCount: Long,
    val postCount: Long,
    val isOwner: Boolean,
    val isManager: Boolean,
    val onJoinClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    ) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The card's manager flag is true when either isOwner or isManager is true.
        val isAuthorized = this.isOwner || this.isManager
        // The card's navigation click is wired to onSettingsClick.
        CommunityCard(
            null,
            communityName = this.communityName,
            isJoined = this.isJoined,
            isPrivate = this.isPrivate,
            communityDescription = this.communityDescription,
            memberCount = this.memberCount,
            postCount = this.postCount,
            isManager = isAuthorized,
            onJoinCommunityClick = this.onJoinClick,
            onNavigateCommunityMainClick = this.onSettingsClick
        )
    }
}
