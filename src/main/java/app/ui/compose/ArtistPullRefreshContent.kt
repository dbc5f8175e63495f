/*
 * Fades the whole artist community screen in when isRefreshing becomes true and out when it
 * becomes false. Every other parameter is passed unchanged to ArtistCommunityContent, and nothing
 * is computed here.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import community.ArtistMember
import community.ArtistType
import community.CommunityItem
import community.VoteRewardsCount

/**
 * Names here differ from the callee's slots. isFollowing fills ArtistCommunityContent's
 * isRefreshing slot, and backgroundTint fills its maxCount slot.
 */
@Composable
fun ArtistPullRefreshContent(
    isRefreshing: Boolean,
    isFollowing: Boolean,
    onNavigateBack: Function0<Unit>,
    onTopBarAction: Function0<Unit>,
    title: String,
    subtitle: String,
    isEnabled: Boolean,
    backgroundColor: Long,
    items: List<Any?>,
    artistState: VoteRewardsCount,
    onRetry: Function0<Unit>,
    artistName: String,
    artistImageUrl: String,
    thirdText: String,
    fourthText: String,
    selectedTab: ArtistType,
    tabs: List<ArtistMember>,
    onTabSelected: Function1<String, Unit>,
    hint: String,
    label: String,
    extra: String,
    note: String,
    imageRequest: LazyPagingItems<CommunityItem>,
    backgroundTint: Long,
    onFollowClick: Function0<Unit>,
    onItemClick: Function1<String, Unit>
) {
    // isRefreshing only gates visibility and is not forwarded, so the inner screen cannot read it.
    AnimatedVisibility(
        visible = isRefreshing,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Arguments are positional, so reordering either signature shifts every later value.
        // Inside, isFollowing controls the back button's visibility.
        ArtistCommunityContent(
            isFollowing,
            onNavigateBack,
            onTopBarAction,
            title,
            subtitle,
            isEnabled,
            backgroundColor,
            items,
            artistState,
            onRetry,
            artistName,
            artistImageUrl,
            thirdText,
            fourthText,
            selectedTab,
            tabs,
            onTabSelected,
            hint,
            label,
            extra,
            note,
            imageRequest,
            backgroundTint,
            onFollowClick,
            onItemClick
        )
    }
}
