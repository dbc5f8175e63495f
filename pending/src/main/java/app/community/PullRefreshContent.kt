/*
 * Renders a community feed screen inside a fade-in/fade-out visibility wrapper. PullRefreshContent
 * only forwards every argument unchanged to CommunityFeedContent. That function layers a
 * scroll-aware top bar, a column holding a header and the feed list, and bottom overlays for the
 * floating button and the join or cancel-subscription buttons. The top bar, header and list all
 * read the one list state held by scrollState, so they react to the same scroll position. The list
 * content is remembered and is rebuilt only when one of its inputs changes.
 */
package app.community

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import board.BoardType
import buttons.BottomActionButton
import fab.FloatingButton
import feed.PostFilter
import feed.WriterFilter
import indicator.ListStateOverlay
import indicator.SecondaryButtonStyle
import kr.landebex.solroro.R
import list.FeedLazyColumn
import paging.PagedItems
import scroll.FeedScrollState
import theme.LocalAppColors
import topbar.ScrollAwareTopBar

@Composable
internal fun PullRefreshContent(
    visible: Boolean,
    topBarTitle: String,
    scrollState: FeedScrollState,
    showFloatingButton: Boolean,
    boardType: BoardType,
    showJoinButton: Boolean,
    onJoinClick: () -> Unit,
    showCancelSubscriptionButton: Boolean,
    onCancelSubscriptionClick: () -> Unit,
    headerTitle: String,
    isHeaderTitleVisible: Boolean,
    isNotificationOn: Boolean,
    isManager: Boolean,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onMenuClick: () -> Unit,
    listTitle: String,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    lastReadTime: Long,
    serverTime: Long,
    hasNotice: Boolean,
    onNoticeClick: () -> Unit,
    onFilterClick: () -> Unit,
    isEmpty: Boolean,
    notices: List<*>,
    onSortClick: () -> Unit,
    onPostClick: Function2<*, *, *>,
    pinnedPosts: List<*>,
    onPostLike: Function1<*, *>,
    onPostShare: Function1<*, *>,
    writer: WriterFilter,
    postFilter: PostFilter,
    selectedDate: Long,
    posts: PagedItems,
    hiddenPostIds: Set<*>,
    onPostHide: Function1<*, *>,
    onLoadMore: () -> Unit,
    onPhotoClick: Function1<*, *>,
    onRetry: () -> Unit,
    photos: List<*>,
    photoPosts: PagedItems,
    onAction: Function1<*, *>,
    floatingButtonModifier: Modifier,
    onFloatingButtonClick: () -> Unit,
) {
    // When visible turns false the content fades out and leaves composition once the exit
    // animation ends. Each parameter is passed through by name, so a new parameter must be added
    // to both signatures and to this call.
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        CommunityFeedContent(
            topBarTitle = topBarTitle,
            scrollState = scrollState,
            showFloatingButton = showFloatingButton,
            boardType = boardType,
            showJoinButton = showJoinButton,
            onJoinClick = onJoinClick,
            showCancelSubscriptionButton = showCancelSubscriptionButton,
            onCancelSubscriptionClick = onCancelSubscriptionClick,
            headerTitle = headerTitle,
            isHeaderTitleVisible = isHeaderTitleVisible,
            isNotificationOn = isNotificationOn,
            isManager = isManager,
            onBackClick = onBackClick,
            onSearchClick = onSearchClick,
            onNotificationClick = onNotificationClick,
            onMenuClick = onMenuClick,
            listTitle = listTitle,
            isRefreshing = isRefreshing,
            isLoadingMore = isLoadingMore,
            lastReadTime = lastReadTime,
            serverTime = serverTime,
            hasNotice = hasNotice,
            onNoticeClick = onNoticeClick,
            onFilterClick = onFilterClick,
            isEmpty = isEmpty,
            notices = notices,
            onSortClick = onSortClick,
            onPostClick = onPostClick,
            pinnedPosts = pinnedPosts,
            onPostLike = onPostLike,
            onPostShare = onPostShare,
            writer = writer,
            postFilter = postFilter,
            selectedDate = selectedDate,
            posts = posts,
            hiddenPostIds = hiddenPostIds,
            onPostHide = onPostHide,
            onLoadMore = onLoadMore,
            onPhotoClick = onPhotoClick,
            onRetry = onRetry,
            photos = photos,
            photoPosts = photoPosts,
            onAction = onAction,
            floatingButtonModifier = floatingButtonModifier,
            onFloatingButtonClick = onFloatingButtonClick,
        )
    }
}

/**
 * Box stacks its children in declaration order, so the overlays declared after the Column draw
 * above the top bar and the list.
 */
@Composable
internal fun CommunityFeedContent(
    topBarTitle: String,
    scrollState: FeedScrollState,
    showFloatingButton: Boolean,
    boardType: BoardType,
    showJoinButton: Boolean,
    onJoinClick: () -> Unit,
    showCancelSubscriptionButton: Boolean,
    onCancelSubscriptionClick: () -> Unit,
    headerTitle: String,
    isHeaderTitleVisible: Boolean,
    isNotificationOn: Boolean,
    isManager: Boolean,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onMenuClick: () -> Unit,
    listTitle: String,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    lastReadTime: Long,
    serverTime: Long,
    hasNotice: Boolean,
    onNoticeClick: () -> Unit,
    onFilterClick: () -> Unit,
    isEmpty: Boolean,
    notices: List<*>,
    onSortClick: () -> Unit,
    onPostClick: Function2<*, *, *>,
    pinnedPosts: List<*>,
    onPostLike: Function1<*, *>,
    onPostShare: Function1<*, *>,
    writer: WriterFilter,
    postFilter: PostFilter,
    selectedDate: Long,
    posts: PagedItems,
    hiddenPostIds: Set<*>,
    onPostHide: Function1<*, *>,
    onLoadMore: () -> Unit,
    onPhotoClick: Function1<*, *>,
    onRetry: () -> Unit,
    photos: List<*>,
    photoPosts: PagedItems,
    onAction: Function1<*, *>,
    floatingButtonModifier: Modifier,
    onFloatingButtonClick: () -> Unit,
) {
    // The background colour comes from the LocalAppColors composition local, so it follows
    // whatever theme provides that local.
    Box(modifier = Modifier.background(LocalAppColors.current.background)) {
        // The top bar gets the same listState as the list below, which is how it tracks the list's
        // scroll position.
        ScrollAwareTopBar(null, topBarTitle, scrollState.listState)
        Column {
            // The state is read once here so that FeedHeader and FeedLazyColumn share the same
            // instance; two different states would let the header and the list drift apart.
            val listState = scrollState.listState
            FeedHeader(
                null,
                headerTitle,
                isHeaderTitleVisible,
                isNotificationOn,
                isManager,
                listState,
                onBackClick,
                onSearchClick,
                onNotificationClick,
                onMenuClick
            )
            // weight(1f) gives the list all the height left in the Column below the header. The
            // navigation-bar inset padding lets the last items scroll clear of the system bar.
            FeedLazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState,
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                content = remember(
                    listTitle, isRefreshing, isLoadingMore, headerTitle, lastReadTime, serverTime, hasNotice,
                    isHeaderTitleVisible, onNoticeClick, onFilterClick, isEmpty, notices, onSortClick, onPostClick,
                    pinnedPosts, boardType, onPostLike, onPostShare, writer, postFilter, selectedDate, posts,
                    hiddenPostIds, onPostHide, onLoadMore, onPhotoClick, onRetry, photos, photoPosts, onAction
                ) {
                    // Every value passed to FeedListContent is also a remember key above (thirty
                    // of each), so a change to any of them builds a new content lambda. Keys are
                    // compared by equality, so callbacks that the caller recreates on each
                    // recomposition also force a rebuild. A new argument must be added to both
                    // lists, or changes to it would keep showing the old lambda.
                    FeedListContent(
                        isEmpty, notices, boardType, writer, postFilter, selectedDate, posts, hasNotice,
                        hiddenPostIds, onPostHide, onLoadMore, onPhotoClick, onRetry, photos, photoPosts, onAction,
                        listTitle, isRefreshing, isLoadingMore, headerTitle, lastReadTime, serverTime,
                        isHeaderTitleVisible, onNoticeClick, onFilterClick, onSortClick, onPostClick, pinnedPosts,
                        onPostLike, onPostShare
                    )
                }
            )
        }
        // The floating button is never shown on the attendance board
        if (showFloatingButton && boardType != BoardType.Attendance) {
            // The column fills the width and sits at the Box's bottom end, placing the
            // ListStateOverlay above the floating button, which is pushed to the end edge.
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomEnd)) {
                ListStateOverlay(null, scrollState)
                // The fixed padding and the inset padding are chained after the caller's modifier
                // and add up. For example, with a 24dp navigation bar the button's bottom edge
                // sits 32 + 24 = 56dp above the screen bottom.
                FloatingButton(
                    onClick = onFloatingButtonClick,
                    modifier = floatingButtonModifier
                        .align(Alignment.End)
                        .padding(end = 16.dp, bottom = 32.dp)
                        .navigationBarsPadding()
                )
            }
        }
        // The join and cancel buttons both align to the bottom centre. If both flags are true they
        // occupy the same spot, and the later one draws on top.
        if (showJoinButton) {
            BottomActionButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(R.string.join_community),
                showShadow = true,
                onClick = onJoinClick
            )
        }
        // The cancel button differs from the join button only in its text and in
        // SecondaryButtonStyle. Both labels come from string resources.
        if (showCancelSubscriptionButton) {
            BottomActionButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(R.string.cancel_subscription),
                showShadow = true,
                style = SecondaryButtonStyle(),
                onClick = onCancelSubscriptionClick
            )
        }
    }
}
