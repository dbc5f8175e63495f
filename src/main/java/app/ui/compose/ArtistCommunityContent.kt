package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.artistbar.ArtistBackButton
import app.artistbar.ArtistTopBar
import androidx.compose.foundation.lazy.LazyColumn
import app.scrollstate.rememberListScrollState
import androidx.paging.compose.LazyPagingItems
import theme.LocalAppColors
import community.ArtistMember
import community.ArtistType
import community.CommunityItem
import community.VoteRewardsCount

/**
 * Artist community screen: a list with a top bar over it, and a back button below.
 * The values are those of ArtistUiState, in its order (see artistCommunityItems for their real
 * names): isRefreshing is the like flag, onNavigateBack the like action, onTopBarAction the back
 * navigation, title/subtitle the artist's name and image, backgroundColor the like count.
 */
@Composable
fun ArtistCommunityContent(
    isRefreshing: Boolean,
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
    maxCount: Long,
    onFollowClick: Function0<Unit>,
    onItemClick: Function1<String, Unit>
) {
    Column(modifier = Modifier.background(LocalAppColors.current.background)) {
        // One scroll state is shared so the top bar can follow the list's scroll position.
        val listScrollState = rememberListScrollState()
        // Weight 1f gives the list the Column's leftover height, keeping room for the back button.
        Box(modifier = Modifier.weight(1f)) {
            // Box draws later children on top, so the list overlaps this bar.
            ArtistTopBar(onClick = onTopBarAction, scrollState = listScrollState)
            // Arguments are positional and begin with imageRequest, unlike this signature; keep
            // the order in step with artistCommunityItems.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listScrollState.lazyListState
            ) {
                // Rows of the community list
                artistCommunityItems(
                    imageRequest,
                    title,
                    subtitle,
                    isEnabled,
                    isRefreshing,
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
                    maxCount,
                    onFollowClick,
                    onItemClick
                )
            }
        }
        // Placed after the weighted Box, so it always sits below the list.
        ArtistBackButton(visible = isRefreshing, onClick = onNavigateBack)
    }
}
