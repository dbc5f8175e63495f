/*
 * Collects Compose screens and helpers: a bottom-sheet dialog, a nickname search screen, a live
 * page top bar, an ad companion renderer, a collapsible rich-text block, mappers from network
 * models to UI models, and a pager built on LazyLayout. In the search flow, SearchScreen reads the
 * view model's query and paging flow and passes them to SearchResultsContent. That composable
 * shows either an empty state or a LazyColumn of ProfileItem rows. PagerLayout feeds one
 * PagerState into remembered item-provider, measure-policy, semantics, fling and beyond-bounds
 * objects, and the PagerState extensions read its offset along the main axis. The last function
 * keeps a NavHostController across saved state and registers the passed navigators on it.
 */
package app.screen.compose

import app.ui.support.toRewardMarker
import app.profile.ui.PullRefreshBox
import android.os.Bundle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.compose.DialogSheetContent
import b00.SearchTextField
import com.moloco.sdk.internal.publisher.n
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2
import app.network.model.NetworkDiceRushInfo
import app.network.model.NetworkNotifications
import app.user.ArtistThemeData
import app.model.LiveDetail
import app.model.Unknown
import app.reward.ui.LiveTimerTitle
import app.reward.ui.LiveTopBarActions
import app.model3.ItemGroup
import app.model3.Notifications
import app.webview.RichText
import app.quatelin.model.DicePrize
import app.quatelin.model.DiceRushInfo
import app.callbacks.PagerSemanticState
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import o0.PagerBeyondBoundsState
import o0.PagerBringIntoViewSpec
import o0.PagerFlingBehavior
import o0.PagerIntervalContent
import o0.PagerItemProvider
import o0.detectDragDirection
import o0.measurePager
import org.koin.androidx.compose.koinViewModel
import search.ArtistSearchViewModel
import search.SearchUser
import app.theme3.PodoColor
import app.theme3.PodoDimens
import app.theme3.PodoTheme
import s00.SetStatusBarColor
import app.home.ui.ArtistEmpty
import app.home.ui.toArtistSummary
import app.ui.rewards.PodoIcon
import app.payment.mapping.ProfileImage
import app.data2.PodoModalBottomSheet

/**
 * Shows a bottom sheet that skips the half-expanded state, so it is either fully open or hidden.
 * onDismissRequest goes both to the sheet itself and to the close action of the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissableDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, hide() moves straight from expanded to hidden with
    // no intermediate stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A scope is needed because sheetState.hide() suspends and cannot be called directly from the
    // click callback.
    val scope = rememberCoroutineScope()
    PodoModalBottomSheet(modifier, sheetState, onDismissRequest, null, true) {
        // invokeOnCompletion runs whether hide() completes or its job is cancelled, so the caller
        // still hears of the dismissal if the animation is interrupted.
        DialogSheetContent(
            onClose = {
                // Hide the sheet first, then report the dismissal
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            },
        )
    }
}

/**
 * Prompt state for an empty keyword. Its 80.dp top padding matches the no-results state, so
 * switching between the two does not shift the layout.
 */
@Composable
fun NicknameSearchEmptyState(
    modifier: Modifier = Modifier
) {
    ArtistEmpty(
        title = androidx.compose.ui.res.stringResource(R.string.search_nickname_for_send),
        icon = R.drawable.ic_none_gift,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 80.dp)
    )
}

/**
 * State for a non-empty keyword that returned zero rows. Unlike the prompt state, it adds a
 * subtitle under the title.
 */
@Composable
fun NoSearchResultsState(
    modifier: Modifier = Modifier
) {
    ArtistEmpty(
        title = androidx.compose.ui.res.stringResource(R.string.none_search_nickname),
        icon = R.drawable.ic_none_search,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 80.dp),
        subTitle = androidx.compose.ui.res.stringResource(R.string.check_again)
    )
}

/**
 * Binds the search view model to the stateless SearchResultsContent and reports refresh failures
 * through handleError. By default the view model is resolved by koinViewModel.
 */
@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    viewModel: ArtistSearchViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToTransferSolroro: (Long, String, String) -> Unit,
    handleError: (Throwable) -> Unit,
){
    SetStatusBarColor()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val queryState by viewModel.queryState.collectAsStateWithLifecycle()
    // The itemCount and loadState of this paged list drive the empty states, the refresh indicator
    // and the list in SearchResultsContent.
    val searchResults = viewModel.searchResults.collectAsLazyPagingItems()

    // A tapped user becomes navigateToTransferSolroro(id, nickname, profileImageUrl), with the
    // arguments in that order.
    SearchResultsContent(
        modifier = modifier,
        keyword = queryState.keyword,
        searchResults = searchResults,
        onNavigationClick = onNavigationClick,
        onKeywordChange = viewModel::onKeywordChange,
        onUserClick = { user ->
            navigateToTransferSolroro(user.id, user.nickname, user.profileImageUrl)
        },
    )

    // Keyed on loadState, so the effect restarts on each new load state. Only a refresh error
    // reaches handleError; append and prepend errors are not reported here.
    LaunchedEffect(searchResults.loadState) {
        val refresh = searchResults.loadState.refresh
        if (refresh is LoadState.Error) {
            handleError(refresh.error)
        }
    }
}

/**
 * Stateless body of the search screen. The keyword and the paged rows come from the caller, and
 * edits and taps go back out through the callbacks.
 */
@Composable
fun SearchResultsContent(
    modifier: Modifier = Modifier,
    keyword: String,
    searchResults: LazyPagingItems<SearchUser>,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onUserClick: (SearchUser) -> Unit,
){
    Column(modifier = modifier.background(PodoTheme.colors.background)) {
        com.bumptech.glide.c(
            title = { Text(text = stringResource(R.string.search_nickname_for_send)) },
            onNavigationClick = onNavigationClick,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The field shows the keyword passed in, so typed text appears only after onKeywordChange
        // updates the state upstream and the new keyword comes back.
        SearchTextField(
            Modifier.padding(horizontal = 16.dp),
            keyword,
            onValueChange = onKeywordChange,
        )
        // weight(1f) gives this box all the height left below the header, spacer and field. The
        // indicator shows while the refresh state is Loading, which includes the first load.
        // Pulling down calls refresh() on the paged items.
        PullRefreshBox(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isRefreshing = searchResults.loadState.refresh is LoadState.Loading,
            onRefresh = { searchResults.refresh() },
        ) {
            // With no rows, the keyword picks the empty state. For example, keyword "" shows the
            // prompt, while keyword "ab" with itemCount 0 shows the no-results state. This branch
            // also runs while the first page is still loading.
            if (searchResults.itemCount == 0) {
                if (keyword.isEmpty()) NicknameSearchEmptyState() else NoSearchResultsState()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Indexing with searchResults[index] tells paging which index is being shown,
                    // which can trigger loading more pages. A null entry is a placeholder and
                    // renders nothing.
                    items(count = searchResults.itemCount) { index ->
                        searchResults[index]?.let { user ->
                            ProfileItem(
                                imageUrl = user.profileImageUrl,
                                nickname = user.nickname,
                                keyword = keyword,
                                onClick = { onUserClick(user) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable row: a 60.dp avatar, then a weighted spacer that takes all free width and pushes
 * the nickname to the row's end.
 */
@Composable
fun ProfileItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    nickname: String,
    keyword: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileImage(
            Modifier.size(60.dp),
            imageUrl,
            placeholder = R.drawable.img_profile_default,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            // Nickname with the search keyword highlighted
            text = buildAnnotatedString {
                n(SpanStyle(color = PodoTheme.colors.primary), nickname, keyword)
            },
            style = PodoTheme.typography.bodyLarge
        )
    }
}

/**
 * Top bar for the live page. The title is a LiveTimerTitle that calls onTimerFinish, and the
 * actions take the enabled flag plus the certificate, comments and sharing callbacks.
 */
@Composable
fun LivePageContent(
    modifier: Modifier,
    liveDetail: LiveDetail,
    scrollableState: ScrollableState,
    enabled: Boolean,
    onNavigationClick: () -> Unit,
    onLiveCertificateClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onSharingClick: () -> Unit,
    onTimerFinish: () -> Unit,
){
    // zIndex(10f) draws this bar above siblings in the same parent that have a lower z index.
    // scrollableState is passed through unchanged.
    com.bumptech.glide.d(
        modifier.zIndex(10f),
        { LiveTimerTitle(liveDetail, onTimerFinish) },
        onNavigationClick,
        actions = {
            LiveTopBarActions(liveDetail, onLiveCertificateClick, enabled, onCommentsClick, onSharingClick)
        },
        scrollableState = scrollableState,
    )
}

/**
 * Reports display once, then renders from the companion's state flow. A q_2 state shows
 * CompanionImage, an r_2 state shows VastEndCard, and null or any other value draws nothing.
 */
@Composable
fun VastCompanionAd(
    companion: g_2,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Keyed on Unit, so onDisplayStarted runs once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        companion.onDisplayStarted()
    }
    // collectAsState recomposes this composable on each emission, so the branch drawn always
    // follows the latest state.
    when (val state = companion.n.collectAsState().value) {
        is q_2 -> CompanionImage(
            state,
            modifier.pointerInput(Unit) {
                // In the image branch a tap goes only to the companion, with its position. This
                // composable's onClick is not called here.
                detectTapGestures { position -> companion.onClick(position) }
            },
        )

        is r_2 -> VastEndCard(
            state,
            modifier.pointerInput(Unit) {
                // In the end-card branch a tap reaches the companion first, with its position, and
                // then the caller's onClick.
                detectTapGestures { position ->
                    companion.onClick(position)
                    onClick()
                }
            },
        )

        null -> {
        }

        else -> {
        }
    }
}

/**
 * Centers the end card's web view inside the given modifier, which carries the tap handler set up
 * by VastCompanionAd.
 */
@Composable
fun VastEndCard(
    endCard: r_2,
    modifier: Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CompanionWebView(endCard)
    }
}

/**
 * Collapsible rich text. Collapsed, the text is cut to 500.dp with a fade over its lower part.
 * Expanded, it takes its full height. A bordered button below toggles the state and turns the
 * arrow.
 */
@Composable
fun ExpandableDescription(
    modifier: Modifier = Modifier,
    text:String,
) {
    // rememberSaveable keeps the expanded flag across configuration changes and saved-state
    // restore.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Animates the arrow between 0 and 180 degrees, so it flips when expanded and turns back when
    // collapsed.
    val rotationAngle by
    animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Rotation Angle"
    )

    Column(modifier = modifier) {
        Box {
            // The fixed 500.dp height is used whenever the text is collapsed, even for text
            // shorter than that.
            RichText(
                modifier = if (!expanded) Modifier.fillMaxWidth().height(500.dp) else Modifier.fillMaxWidth(),
                text = text,
            )
            // Fade overlay over the collapsed text
            if (!expanded) {
                // Aligned to the bottom of the 500.dp box and 260.dp tall, the gradient leaves the
                // top 240.dp uncovered.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(260.dp)
                        .background(Brush.verticalGradient(listOf(PodoColor.FadeStart, PodoColor.FadeEnd)))
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(PodoTheme.colors.background)
                .padding(16.dp)
        ) {
            // clip comes before clickable, so the click ripple stays inside the rounded corners.
            // heightIn keeps the button at least 54.dp tall.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 54.dp)
                    .clip(RoundedCornerShape(PodoDimens.CornerRadius))
                    .border(1.dp, PodoColor.Border, RoundedCornerShape(PodoDimens.CornerRadius))
                    .clickable { expanded = !expanded },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        if (expanded)
                            R.string.project_detail_page_fold
                        else
                            R.string.project_detail_page_more
                    ),
                    modifier = Modifier.offset(y = (-1).dp),
                    style = PodoTheme.typography.labelSmall,
                )
                Spacer(modifier = Modifier.width(4.dp))
                PodoIcon(Modifier.rotate(rotationAngle), R.drawable.ic_arrow_down_medium_normal)
            }
        }
    }
}

/**
 * Maps each notification using the image of the theme found by its themeId. A themeId missing from
 * themesMap gives an empty string. Every item is put in ItemGroup.Normal, and hasNew is copied to
 * hasNewNotifications.
 */
fun NetworkNotifications.ToThemedItems(
    themesMap: Map<String, ArtistThemeData>,
): app.model3.Notifications {
    return app.model3.Notifications(
        modifyItems = this.notifications.map { notification ->
            val themeImageUrl = themesMap[notification.themeId]?.imageUrl ?: ""

            notification.toModel(themeImageUrl, ItemGroup.Normal)
        },
        hasNewNotifications = hasNew
    )
}

/**
 * Same mapping with no theme lookup: every item gets an empty banner image and the group the
 * caller passes.
 */
fun NetworkNotifications.ToPlainItems(
    group: ItemGroup
): app.model3.Notifications {
    return app.model3.Notifications(
        modifyItems = this.notifications.map { notification ->
            notification.toModel(
                bannerImage = "",
                group = group
            )
        },
        hasNewNotifications = hasNew
    )
}

/**
 * Builds DiceRushInfo from three parts: entry data made from the cost and counts, broadcasts
 * mapped to artist summaries, and one DicePrize per network prize, keeping the prize order.
 */
fun NetworkDiceRushInfo.ToPostModel(): DiceRushInfo {
    val entry = diceRushEntryOf(entryCost, currentEntryCount, limitEntryCount)
    val broadcasts = userRewardBroadCasts.map { it.toArtistSummary() }
    // Only the first reward of each prize is kept. For example, a prize with rewards [] becomes
    // DicePrize(number, imageUrl, Unknown()).
    val prizeModels = prizes.map {
        DicePrize(
            it.number,
            it.imageUrl,
            it.rewards.firstOrNull()?.toRewardMarker() ?: Unknown()
        )
    }
    // remainEntryCount is passed through unchanged from the network model.
    return DiceRushInfo(prizeModels, broadcasts, entry, remainEntryCount)
}

/**
 * Lays out pages with LazyLayout. Page content passes through derived states into an item
 * provider, measurePager places the pages, and modifiers add semantics, beyond-bounds handling,
 * scrolling, drag detection and nested scroll.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerLayout(
    modifier: Modifier,
    state: PagerState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    orientation: Orientation,
    flingBehavior: TargetedFlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    beyondViewportPageCount: Int,
    pageSpacing: Dp,
    pageSize: PageSize,
    pageNestedScrollConnection: NestedScrollConnection,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    snapPosition: SnapPosition,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // A negative count fails with IllegalArgumentException before anything is remembered; for
    // example, -1 throws with the message shown.
    require(beyondViewportPageCount >= 0) {
        "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount"
    }

    // The lambda reads pageCount each time it is called, so any derived state that calls it tracks
    // changes to the page count.
    val itemPageCount = remember(state) { { state.pageCount } }
    // rememberUpdatedState lets the remembered provider read the newest pageContent without the
    // remember block being rebuilt when the lambda changes.
    val latestContent = rememberUpdatedState(pageContent)
    // This state is created with null and never set, so PagerIntervalContent always receives a
    // null key function here.
    val latestKey = rememberUpdatedState<((index: Int) -> Any)?>(null)
    // Item provider is rebuilt only when its derived inputs change
    val itemProviderLambda = remember(state, latestContent, latestKey, itemPageCount) {
        // referentialEqualityPolicy treats every newly built PagerIntervalContent as a change, so
        // readers are notified whenever pageContent or the page count changes.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            PagerIntervalContent(latestContent.value, latestKey.value, itemPageCount())
        }
        // The provider reads the interval content, so each new interval content produces a new
        // PagerItemProvider.
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            PagerItemProvider(state, intervalContentState.value)
        }
        // The property reference gives LazyLayout a lambda that returns the current provider on
        // each call instead of a fixed instance.
        itemProviderState::value
    }

    val coroutineScope = rememberCoroutineScope()
    val measurePageCount = remember(state) { { state.pageCount } }
    // Every input of measurePager is a key, so the policy is rebuilt when any of them changes and
    // a measure pass never uses stale padding, spacing, size or alignment.
    val measurePolicy = remember<LazyLayoutMeasureScope.(Constraints) -> MeasureResult>(
        state, contentPadding, reverseLayout, orientation, pageSpacing, pageSize, itemProviderLambda,
        measurePageCount, verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition,
        coroutineScope,
    ) {
        { constraints ->
            measurePager(
                state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderLambda,
                measurePageCount, verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition,
                coroutineScope, constraints,
            )
        }
    }

    val isVertical = orientation == Orientation.Vertical
    // Rebuilt when the state or orientation changes, so scroll semantics match the current axis.
    val semanticState = remember(state, isVertical) { PagerSemanticState(state, isVertical) }
    val pagerFlingBehavior = remember(flingBehavior, state) { PagerFlingBehavior(flingBehavior, state) }
    val defaultBringIntoViewSpec = LocalBringIntoViewSpec.current
    // Wraps the ambient BringIntoViewSpec and is recreated when that ambient value changes.
    val pagerBringIntoViewSpec = remember(state, defaultBringIntoViewSpec) {
        PagerBringIntoViewSpec(state, defaultBringIntoViewSpec)
    }

    // Beyond-bounds layout is set up only when the user can scroll; otherwise a plain Modifier is
    // used in its place.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state, beyondViewportPageCount) {
            PagerBeyondBoundsState(state, beyondViewportPageCount)
        }
        lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, reverseLayout, orientation)
    } else {
        Modifier
    }

    val semanticsModifier = modifier
        .then(state.remeasurementModifier)
        .then(state.awaitLayoutModifier)
        .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)

    val scrollModifier = (
        if (userScrollEnabled) {
            semanticsModifier.then(
                Modifier.semantics {
                    // Accessibility page actions move currentPage by one: vertical pagers get up
                    // and down, horizontal ones get left and right. For example, on page 3,
                    // pageDown animates to page 4. Each action returns true right after launching
                    // its scroll.
                    if (isVertical) {
                        pageUp {
                            coroutineScope.launch { state.animateScrollToPage(state.currentPage - 1) }
                            true
                        }
                        pageDown {
                            coroutineScope.launch { state.animateScrollToPage(state.currentPage + 1) }
                            true
                        }
                    } else {
                        pageLeft {
                            coroutineScope.launch { state.animateScrollToPage(state.currentPage - 1) }
                            true
                        }
                        pageRight {
                            coroutineScope.launch { state.animateScrollToPage(state.currentPage + 1) }
                            true
                        }
                    }
                }
            )
        } else {
            semanticsModifier.then(Modifier)
        })
        .then(beyondBoundsModifier)
        .scrollingContainer(
            state,
            orientation,
            userScrollEnabled,
            reverseLayout,
            pagerFlingBehavior,
            state.internalInteractionSource,
            false,
            overscrollEffect,
            pagerBringIntoViewSpec,
        )

    // Drag detection is keyed on state, so it restarts only when the state object changes.
    // nestedScroll attaches pageNestedScrollConnection to the nested scroll events of the pages.
    LazyLayout(
        itemProvider = itemProviderLambda,
        modifier = scrollModifier
            .pointerInput(state) { detectDragDirection(state) }
            .nestedScroll(pageNestedScrollConnection),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy,
    )
}

// Offset component along the pager's main axis
internal fun PagerState.getCurrentOffset() = if (layoutInfo.orientation == Orientation.Horizontal) {
    offset.x
} else {
    offset.y
}

/**
 * Tests -delta when isScrollingForward is true and the current main-axis offset otherwise. The
 * result is true if that value is above zero in reverse layout, or at or below zero in normal
 * layout.
 */
internal fun PagerState.isScrollingBackward(delta: Float): Boolean {
    val reverse = layoutInfo.reverseLayout
    val scrollingBackward =
        if (isScrollingForward) -delta else getCurrentOffset()

    return (scrollingBackward > 0.0f && reverse) ||
            (scrollingBackward <= 0.0f && !reverse)
}

/**
 * Keeps a NavHostController across saved-state restore: the Saver stores its saveState bundle and
 * builds a new controller from it with the current context. The sources act as keys, so a
 * different set of navigators creates a fresh controller.
 */
@Composable
fun rememberImageLoader(vararg sources: Navigator<*>): NavHostController {
    val context = LocalContext.current

    return rememberSaveable(
        *sources,
        saver = Saver<NavHostController, Bundle>(
            save = { it.saveState() },
            restore = { NavHostController(context).apply { restoreState(it) } },
        ),
    ) {
        NavHostController(context)
    }.apply {
        // Runs on every recomposition and after restore, adding each navigator to the controller's
        // provider again.
        sources.forEach { navigatorProvider.addNavigator(it) }
    }
}
