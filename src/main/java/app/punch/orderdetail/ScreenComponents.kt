/*
 * Gathers Compose screens, small composables and plain helpers in the companion of a sealed class.
 * The notification and popular-post screens collect a view model's StateFlow and pass its values
 * to stateless content composables. They then act on the head of the state's event and error
 * lists, calling the view model's consume methods once a side effect or dialog has finished. Apart
 * from the pager state in NotificationContent, the content composables keep no state of their own
 * and pass every action to a callback. The other members map a network reward to its UI model,
 * nest a navigation graph, parse Lottie keyframe lists into KeyframeValue wrappers and copy a Ktor
 * URL builder.
 */
package app.punch.orderdetail

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import animatable.FloatKeyframeValue
import animatable.KeyframeValue
import app.model.App as AppLink
import app.ui2.NotExistError as AppLinkNotFoundError
import app.ui2.OfficialGalnenorAggregatingError as AppLinkUnavailableError
import app.community.navigation2.ArtistSearchPanel
import artist.ArtistSearchLayout as ArtistListLayout
import app.artist.TeldeVexState
import app.artist.SelectedArtistState as SelectedArtist
import button.BottomButton as CompleteButton
import community.PopularPostItems
import community.PopularPostTitle
import app.feed.CommunityPopularPostViewModel as PopularPostViewModel
import app.feed2.NavigateEvent
import communitydialog.CommunityBannedDialog
import com.airbnb.lottie.LottieComposition
import app.currency.toPodoType
import dates.formatDate
import kotlinx.datetime.Instant as DateTime
import theme.AppTheme
import systembar.ApplySystemBarStyle as HandleAppLink
import gradient.Breakpoints
import kotlin.reflect.KClass
import kr.landebex.solroro.R
import community.CommunityPopularPostItem
import app.model3.Notification2 as Notification
import app.model3.ItemGroup as NotificationCategory
import linkdialog.AppLinkUnavailableDialog
import loading.LoadingIndicator as ProgressIndicatorBar
import dialog.HeaderComposables.MessageDialog
import app.model.RalveNoAmount
import app.model.Artist
import app.model.ArtistTheme
import app.punch2.CurrencyAmount
import network.punch.model.NetworkPunchProjectReward
import app.gift.NotificationReadEvent as CurrencyEvent
import app.gift.ErrorAppLink
import app.gift.AnimationData as ExpiredCoupon
import app.gift.AnimateEffect as GiftEvent
import app.gift.HandleAppLink as LinkOpenAction
import notification.NotificationList
import notification.NotificationSettingButton
import notification.NotificationTitle
import notification.NotificationUiItem
import app.gift.NotificationViewModel
import org.koin.androidx.compose.koinViewModel
import com.airbnb.lottie.parser.KeyframeListParser
import com.airbnb.lottie.parser.ValueParsers
import postdialog.ConfirmDialogOk
import app.punch2.RalveNo2
import app.punch2.Goods2
import app.punch2.PunchProjectReward
import app.punch2.PunchProjectRewardLabels
import app.punch2.PunchProjectRewardOptionItem
import com.airbnb.lottie.parser.moshi.JsonReader as KeyframeReader
import com.airbnb.lottie.parser.moshi.JsonReader as KeyframeSource
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullRefreshContainer
import androidx.compose.material3.Surface as CardSurface
import tab.TabRow
import app.ui.compose2.DateTimeFormat
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.util.appendAll
import com.airbnb.lottie.utils.Utils as FloatUtils

/**
 * Every composable and helper sits in the companion object, so callers reach them as
 * ScreenComponents.Name without any instance.
 */
sealed class ScreenComponents {
    companion object {
        /**
         * One notification row: the text, then the formatted date below it. isNew only changes the
         * text colour, to highlight instead of textPrimary.
         */
        @Composable
        fun NotificationItem(
            modifier: Modifier = Modifier,
            text: String,
            date: DateTime,
            isNew: Boolean,
            onClick: () -> Unit
        ) {
            // clickable comes before padding, so the tap target and its ripple cover the 16dp
            // padding as well as the text.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = text,
                        color = if (isNew) AppTheme.colors.highlight else AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The explicit 11.sp fontSize takes precedence over the size in the caption
                    // style, so changing the typography will not change this date's size.
                    Text(
                        text = formatDate(date, DateTimeFormat.DateTime2),
                        color = AppTheme.colors.textSecondary,
                        fontSize = 11.sp,
                        style = AppTheme.typography.caption
                    )
                }
            }
        }

        /**
         * Shows each NotificationUiItem as a clickable Text in a lazy column; a tap passes that
         * same item to onSelect.
         */
        @Composable
        fun ItemList(
            modifier: Modifier = Modifier,
            items: List<NotificationUiItem>,
            onSelect: (NotificationUiItem) -> Unit
        ) {
            // Read once per composition so that every item's label can resolve string resources
            // with the current Context.
            val context: Context = LocalContext.current
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(items) { item ->
                    Text(
                        text = item.label(context),
                        modifier = Modifier.clickable { onSelect(item) }
                    )
                }
            }
        }

        /**
         * Entry screen for notifications. Takes its view model from Koin by default, renders
         * NotificationContent from the collected uiState, then handles at most one pending event
         * and one pending error per composition.
         */
        @Composable
        fun NotificationScreen(
            modifier: Modifier = Modifier,
            viewModel: NotificationViewModel = koinViewModel(),
            onNavigationClick: () -> Unit,
            navigateToNotificationSetting: () -> Unit,
            handleAppLink: (AppLink) -> Unit,
            navigateToGift: () -> Unit,
            navigateToSyveBex: () -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            HandleAppLink()
            // Delegated collection, so every new uiState value recomposes this screen and
            // everything derived from state below.
            val state by viewModel.uiState.collectAsState()
            NotificationContent(
                modifier = modifier,
                isNormalRefreshing = state.isNormalRefreshing,
                isGiftRefreshing = state.isGiftRefreshing,
                isFriendRefreshing = state.isFriendRefreshing,
                hasNormalBadge = state.hasNormalBadge,
                normalNotifications = state.normalNotifications,
                giftNotifications = state.giftNotifications,
                friendNotifications = state.friendNotifications,
                onNavigationClick = onNavigationClick,
                onTabChange = viewModel::onTabChange,
                navigateToNotificationSetting = navigateToNotificationSetting,
                onRefresh = viewModel::onRefresh,
                onNotificationClick = viewModel::onNotificationClick
            )

            // Only the first entry of state.events is acted on. Navigation-style events run inside
            // a LaunchedEffect keyed on the events list, so they fire once per list value and not
            // on every recomposition. Dialog events stay composed until the dialog's dismiss or
            // confirm calls consumeEvent. An ErrorAppLink picks its dialog from the type of its
            // error: not-found, unavailable, or otherwise the banned dialog.
            state.events.firstOrNull()?.let { event ->
                when (event) {
                    is LinkOpenAction -> LaunchedEffect(state.events) {
                        // The event's uri is turned into a String and wrapped as AppLink.
                        // consumeEvent runs only after handleAppLink returns, so an exception
                        // thrown there leaves the event unconsumed.
                        handleAppLink(AppLink(event.uri.toString()))
                        viewModel.consumeEvent()
                    }

                    is ErrorAppLink -> when (event.error) {
                        is AppLinkNotFoundError -> ConfirmDialogOk(onDismiss = viewModel::consumeEvent)
                        is AppLinkUnavailableError -> AppLinkUnavailableDialog(onDismiss = viewModel::consumeEvent)
                        else -> CommunityBannedDialog(onDismiss = viewModel::consumeEvent)
                    }

                    // ExpiredCoupon is matched by equality rather than by an is check, so it is a
                    // single object. The message dialog can be cancelled, and confirming consumes
                    // the event.
                    ExpiredCoupon -> MessageDialog(
                        message = stringResource(R.string.alarm_coupon_expired),
                        cancelable = true,
                        onConfirm = viewModel::consumeEvent
                    )

                    // Matched by equality like ExpiredCoupon. The screen navigates first and
                    // consumes the event afterwards, in that order, inside the effect.
                    GiftEvent -> LaunchedEffect(state.events) {
                        navigateToGift()
                        viewModel.consumeEvent()
                    }

                    // Same pattern as the gift event, but the callback is navigateToSyveBex.
                    CurrencyEvent -> LaunchedEffect(state.events) {
                        navigateToSyveBex()
                        viewModel.consumeEvent()
                    }
                }
            }
            // The progress indicator is present only while state.isClaiming is true. It is dropped
            // on the first composition where the flag is false.
            if (state.isClaiming) {
                ProgressIndicatorBar()
            }
            // The effect is keyed on the error instance, so an error still at the head of the list
            // is reported once. consumeError receives that exact error, after handleError has
            // returned.
            state.errors.firstOrNull()?.let { error ->
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.consumeError(error)
                }
            }
        }

        /**
         * Stateless notification layout: a top bar with a settings action, a tab row, a pager with
         * one page per NotificationCategory entry, and a fixed tip at the bottom. Page indexes map
         * to lists in a fixed way: 0 gives normal, 1 gives gift, and any other index gives friend.
         */
        @Composable
        fun NotificationContent(
            modifier: Modifier = Modifier,
            isNormalRefreshing: Boolean,
            isGiftRefreshing: Boolean,
            isFriendRefreshing: Boolean,
            hasNormalBadge: Boolean,
            normalNotifications: List<Notification>,
            giftNotifications: List<Notification>,
            friendNotifications: List<Notification>,
            onNavigationClick: () -> Unit,
            onTabChange: (NotificationCategory) -> Unit,
            navigateToNotificationSetting: () -> Unit,
            onRefresh: () -> Unit,
            onNotificationClick: (Notification) -> Unit
        ) {
            Column(
                modifier = modifier.background(AppTheme.colors.background)
            ) {
                kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar(
                    title = { NotificationTitle() },
                    onNavigationClick = onNavigationClick,
                    actions = {
                        NotificationSettingButton(onClick = navigateToNotificationSetting)
                    },
                    showDivider = false
                )
                // The page count comes from the enum. With three entries the pages are 0, 1 and 2,
                // and page 2 falls into the else branches below, which show the friend list.
                val pagerState = rememberPagerState { NotificationCategory.entries.size }
                // Reports the selected page to the caller as a category.
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the current page straight away and again on each change.
                    // The first category is therefore reported on the first launch, and every
                    // later swipe or tab tap is reported after it. Each page is below
                    // entries.size, so the index lookup stays in range.
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        onTabChange(NotificationCategory.entries[page])
                    }
                }
                // Tabs and pager share one pagerState, so a tab tap and a swipe both move the same
                // current page. The tab row gets the gift and friend refreshing flags and the
                // normal badge, but not the normal refreshing flag.
                TabRow(
                    isGiftRefreshing = isGiftRefreshing,
                    isFriendRefreshing = isFriendRefreshing,
                    hasNormalBadge = hasNormalBadge,
                    pagerState = pagerState
                )
                // weight(1f) gives the pager all the height left between the tab row and the
                // bottom tip box.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { page ->
                    NotificationList(
                        notifications = when (page) {
                            // Page 0 shows the normal list. Keep this when in step with the
                            // isRefreshing mapping below, so each page's list and spinner match.
                            0 -> normalNotifications
                            1 -> giftNotifications
                            else -> friendNotifications
                        },
                        isRefreshing = when (page) {
                            // The refreshing flag follows the same index mapping as the list.
                            // Every page shares the single onRefresh callback, so the view model
                            // has to tell the tabs apart, for example from the last onTabChange.
                            0 -> isNormalRefreshing
                            1 -> isGiftRefreshing
                            else -> isFriendRefreshing
                        },
                        onRefresh = onRefresh,
                        onNotificationClick = onNotificationClick
                    )
                }
                // background is applied before the padding and navigationBarsPadding, so the
                // surfaceVariant colour also fills the inset behind the system navigation bar. The
                // 46dp minimum height is checked before the inner padding is added.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.surfaceVariant)
                        .heightIn(min = 46.dp)
                        .padding(16.dp)
                        .navigationBarsPadding(),
                    contentAlignment = Alignment.Center
                ) {
                    // Centered tip text from R.string.alarm_bottom_tip, drawn in the tertiary
                    // colour.
                    Text(
                        text = stringResource(R.string.alarm_bottom_tip),
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.typography.caption
                    )
                }
            }
        }

        /**
         * Fades a plain column in and out with show. It lists each user amount as a raw number,
         * then each product name as a clickable line that passes that product to onProductClick.
         */
        @Composable
        fun ProductPanel(
            modifier: Modifier = Modifier,
            show: Boolean,
            userRalveNoAmounts: List<RalveNoAmount>,
            products: List<NetworkPunchProjectReward>,
            onProductClick: (NetworkPunchProjectReward) -> Unit
        ) {
            // Once show becomes false and the fade-out ends, the content leaves composition, so
            // nothing in it can be clicked while it is hidden.
            AnimatedVisibility(
                visible = show,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column {
                    // Only amount.amount is printed, through toString, with no currency or number
                    // formatting.
                    userRalveNoAmounts.forEach { amount ->
                        Text(text = amount.amount.toString())
                    }
                    products.forEach { item ->
                        Text(
                            text = item.name,
                            modifier = Modifier.clickable {
                                onProductClick(item)
                            }
                        )
                    }
                }
            }
        }

        /**
         * Popular-post screen. It merges the view model's uiState with a paged post flow. The
         * pull-to-refresh spinner follows the paging refresh state, and both paging refresh errors
         * and errors queued in state are sent to handleError.
         */
        @Composable
        fun PopularPostScreen(
            modifier: Modifier = Modifier,
            viewModel: PopularPostViewModel = koinViewModel(),
            onNavigationClick: () -> Unit,
            navigateToPostDetail: (String, String) -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            HandleAppLink()
            val state by viewModel.uiState.collectAsState()
            // Collects the paging flow into LazyPagingItems. These items drive both the list and
            // the refresh state read on the next line.
            val popularPosts = viewModel.popularPosts.collectAsLazyPagingItems()
            // True only while the refresh load is Loading. Append and prepend loads never show the
            // pull-to-refresh spinner. The value is passed under the name isAccessChecking.
            val isRefreshing = popularPosts.loadState.refresh is LoadState.Loading
            PopularPostList(
                modifier = modifier,
                isAccessChecking = isRefreshing,
                popularPosts = popularPosts,
                onNavigationClick = onNavigationClick,
                onRefresh = { popularPosts.refresh() },
                onPostClick = viewModel::onPopularPostClick
            )
            // Keyed on the navigation event (the selected post), so the effect reruns only when the selection changes. A null
            // selection does nothing. onPostDetailNavigated is called only after
            // navigateToPostDetail has returned.
            LaunchedEffect(state.popularPostState) {
                (state.popularPostState as? NavigateEvent)?.let { post ->
                    navigateToPostDetail(post.communityId, post.postId)
                    viewModel.onPostDetailNavigated()
                }
            }
            // This indicator follows the view model's isPostAccessChecking flag and is separate
            // from the paging refresh spinner.
            if (state.isPostAccessChecking) {
                ProgressIndicatorBar()
            }
            // The deleted-post dialog stays until its dismiss calls postDeletedDialogShown, which
            // presumably clears the flag in the view model.
            if (state.showPostDeletedDialog) {
                ConfirmDialogOk(
                    onDismiss = viewModel::postDeletedDialogShown
                )
            }
            // Same pattern: the banned dialog stays until communityBannedDialogShown runs.
            if (state.showCommunityBannedDialog) {
                CommunityBannedDialog(
                    onDismiss = viewModel::communityBannedDialogShown
                )
            }
            // Reruns whenever the combined load state changes. Only refresh errors are sent to
            // handleError here; append and prepend errors are not reported by this effect.
            LaunchedEffect(popularPosts.loadState) {
                (popularPosts.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
            }
            // Same pattern as in NotificationScreen: the effect is keyed on the error instance,
            // and the error is consumed after handleError returns.
            state.errors.firstOrNull()?.let { error ->
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.consumeError(error)
                }
            }
        }

        /**
         * A top bar above a pull-to-refresh container that wraps the paged post items. The
         * caller's modifier goes to the refresh container, not to the outer column, which always
         * fills the screen.
         */
        @Composable
        fun PopularPostList(
            modifier: Modifier = Modifier,
            isAccessChecking: Boolean,
            popularPosts: LazyPagingItems<CommunityPopularPostItem>,
            onNavigationClick: () -> Unit,
            onRefresh: () -> Unit,
            onPostClick: (CommunityPopularPostItem) -> Unit
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar(
                    title = { PopularPostTitle() },
                    onNavigationClick = onNavigationClick
                )
                // weight(1f) gives the refresh container all the height below the top bar, and
                // isAccessChecking alone decides whether its indicator shows.
                PullRefreshContainer(
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f),
                    isRefreshing = isAccessChecking,
                    onRefresh = onRefresh
                ) {
                    PopularPostItems(
                        popularPosts = popularPosts,
                        onPostClick = onPostClick
                    )
                }
            }
        }

        /**
         * A label and a value at opposite ends of one full-width row.
         */
        @Composable
        fun LabeledText(
            modifier: Modifier = Modifier,
            label: String,
            text: String
        ) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 10dp end padding keeps a gap between the label and the value when the value
                // is long.
                Text(
                    text = label,
                    modifier = Modifier.padding(end = 10.dp),
                    style = AppTheme.typography.label
                )
                // The value is kept to one line and truncated with an ellipsis instead of
                // wrapping.
                Text(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.value
                )
            }
        }

        /**
         * A top bar with an annotated title, the artist search panel taking the remaining height,
         * and a completion button shown only when selectState is SelectedArtist. onCompleteClick
         * receives the current selectState.
         */
        @Composable
        fun ThemeSelectionScreen(
            modifier: Modifier,
            title: AnnotatedString,
            header: @Composable () -> Unit,
            description: (@Composable () -> Unit)? = null,
            footer: @Composable () -> Unit,
            keyword: String,
            isSearchMode: Boolean,
            themes: List<ArtistTheme>,
            selectedTheme: ArtistTheme?,
            artists: LazyPagingItems<Artist>,
            selectState: TeldeVexState,
            layout: ArtistListLayout = ArtistListLayout.Sticky,
            onNavigationClick: () -> Unit,
            onKeywordChange: (String) -> Unit,
            onArtistThemeSelect: (ArtistTheme) -> Unit,
            onTeldeVex: (Artist) -> Unit,
            onCompleteClick: (TeldeVexState) -> Unit
        ) {
            Column(modifier = modifier) {
                kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar(
                    title = { Text(text = title) },
                    onNavigationClick = onNavigationClick
                )
                // The arguments are positional, so their order must match ArtistSearchPanel's
                // parameter list exactly. onNavigationClick and onCompleteClick are used here and
                // are not passed in.
                ArtistSearchPanel(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    header,
                    description,
                    footer,
                    keyword,
                    isSearchMode,
                    themes,
                    selectedTheme,
                    artists,
                    selectState,
                    layout,
                    onKeywordChange,
                    onArtistThemeSelect,
                    onTeldeVex
                )
                // selectState is a function parameter, so the is check smart-casts it. The click
                // lambda captures the value from this composition.
                if (selectState is SelectedArtist) {
                    CompleteButton(
                        text = stringResource(R.string.selection_complete),
                        onClick = { onCompleteClick(selectState) }
                    )
                }
            }
        }

        /**
         * A full-width Surface in the background colour. RoundedCornerShape(14) with an Int
         * argument means 14 percent corners, not 14dp. The clickable Box inside fills the
         * surface's width.
         */
        @Composable
        fun ClickableFillBox(
            modifier: Modifier = Modifier,
            onClick: () -> Unit
        ) {
            CardSurface(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14),
                color = AppTheme.colors.background
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                )
            }
        }

        fun NetworkPunchProjectReward.toUiModel(
            currencyCode: String
        ): PunchProjectReward {
            return PunchProjectReward(
                id = id.toString(),
                name = name,
                price = CurrencyAmount(
                    currencyCode = currencyCode,
                    rawAmount = price.toDouble()
                ),
                labels = PunchProjectRewardLabels(
                    label1 = label1,
                    label2 = label2
                ),
                options = options.map { option ->
                    // A zero currency amount marks a goods option; any other amount is paid in app currency.
                    if (option.ralveNoAmount.amount == 0L) {
                        // stockCount, hasStockManagement and stockThreshold come from the
                        // receiving reward, not from the option item, so every item in every goods
                        // option carries the reward's own stock values.
                        Goods2(
                            id = option.id.toString(),
                            name = option.name,
                            items = option.items.map { item ->
                                PunchProjectRewardOptionItem(
                                    id = item.id.toString(),
                                    name = item.name,
                                    stockCount = stock,
                                    hasStockManagement = exposeStock,
                                    stockThreshold = exposeWarningStock
                                )
                            }
                        )
                    } else {
                        // An option whose amount is not zero becomes RalveNo2. Its ralveNo is
                        // converted with toPodoType, and the amount is copied unchanged.
                        RalveNo2(
                            amount = RalveNoAmount(
                                ralveNo = option.ralveNoAmount.ralveNo.toPodoType(),
                                amount = option.ralveNoAmount.amount
                            ),
                            id = option.id.toString()
                        )
                    }
                },
                hasStockManagement = exposeStock,
                stockCount = stock,
                stockThreshold = exposeWarningStock,
                hasBuyLimit = userBuyLimit.limitCount > 0,
                currentBuyCount = userBuyLimit.buyCount,
                buyLimitCount = userBuyLimit.limitCount
            )
        }

        /**
         * Builds a nested graph on this builder's navigator provider, with the given start
         * destination, the route class and an empty type map. The caller's function fills the
         * nested builder. destination() then builds it and adds it to this graph, so function must
         * run first or the nested graph is built empty.
         */
        fun NavGraphBuilder.addRoute(
            route: KClass<*>,
            startDestination: Any,
            function: (NavGraphBuilder) -> Unit
        ) {
            val graphBuilder = NavGraphBuilder(provider, startDestination, route, emptyMap())

            function(graphBuilder)

            destination(graphBuilder)
        }

        /**
         * Parses the keyframe list with the LINEAR value parser at scale 1.0f as
         * single-dimensional values, and wraps it in KeyframeValue with 0 as the second argument.
         */
        fun buildLinearSpec(reader: KeyframeReader, composition: LottieComposition): KeyframeValue {
            return KeyframeValue(
                KeyframeListParser.parse(reader = reader, composition = composition, scale = 1.0f, valueParser = ValueParsers.LINEAR, multiDimensional = false),
                0
            )
        }

        /**
         * The scale is FloatUtils.dpScale() only when applyScale is true, and 1.0f otherwise.
         */
        fun buildTweenSpec(reader: KeyframeSource, composition: LottieComposition, applyScale: Boolean): FloatKeyframeValue {
            // This is the only builder here that returns FloatKeyframeValue rather than
            // KeyframeValue. It parses with the TWEEN parser and passes 0 as the second argument.
            return FloatKeyframeValue(
                KeyframeListParser.parse(reader = reader, composition = composition, scale = if (applyScale) FloatUtils.dpScale() else 1.0f, valueParser = ValueParsers.TWEEN, multiDimensional = false),
                0
            )
        }

        /**
         * Parses keyframes with a Breakpoints parser whose count is set to type. For each keyframe
         * whose start and end hold position arrays of different sizes, both ends are given one
         * merged position array, and the list is wrapped with 1 as the second argument.
         */
        fun mergeBreakpoints(reader: KeyframeReader, composition: LottieComposition, type: Int): KeyframeValue {
            val breakpoints = Breakpoints()
            breakpoints.count = type
            // The result is written back by index below, so the list this parser returns must be
            // mutable.
            val keyframes = KeyframeListParser.parse(reader = reader, composition = composition, scale = 1.0f, valueParser = breakpoints, multiDimensional = false)
            for (index in 0 until keyframes.size) {
                var keyframe = keyframes[index]
                val start = keyframe.startValue
                val end = keyframe.endValue
                // A keyframe with a null start or end, or with two arrays of the same size, is
                // left unchanged, even when their position values differ.
                if (start != null && end != null) {
                    // Both ends are given the same sorted, de-duplicated positions so they can be interpolated.
                    if (start.positions.size != end.positions.size) {
                        // Example: start [0, 0.5, 1] and end [0, 1] give mergedSize 5, which sorts
                        // to [0, 0, 0.5, 1, 1] and de-duplicates to [0, 0.5, 1].
                        val mergedSize = start.positions.size + end.positions.size
                        val mergedArray = FloatArray(mergedSize)
                        System.arraycopy(start.positions, 0, mergedArray, 0, start.positions.size)
                        System.arraycopy(end.positions, 0, mergedArray, start.positions.size, end.positions.size)
                        java.util.Arrays.sort(mergedArray)
                        var writeIndex = 0
                        // NaN compares unequal to every float, so the first sorted value is always
                        // kept. Any NaN positions, which sort to the end, are each kept too,
                        // because NaN never equals lastValue.
                        var lastValue = Float.NaN
                        // An in-place compaction: writeIndex never passes readIndex, so each write
                        // lands on a slot that has already been read.
                        for (readIndex in 0 until mergedSize) {
                            if (mergedArray[readIndex] != lastValue) {
                                val oldValue = mergedArray[readIndex]
                                mergedArray[writeIndex++] = oldValue
                                lastValue = oldValue
                            }
                        }
                        // Trims the array to the writeIndex unique values. If one side was empty,
                        // the result is the other side's positions, sorted and de-duplicated.
                        val dedupedArray = java.util.Arrays.copyOfRange(mergedArray, 0, writeIndex)
                        // Both new ends receive the same dedupedArray reference.
                        val newStart = start.copyWithPositions(dedupedArray)
                        val newEnd = end.copyWithPositions(dedupedArray)
                        keyframe = keyframe.copyWith(newStart, newEnd)
                    }
                }
                // Every index is written back, including keyframes that were not merged, which go
                // back unchanged.
                keyframes[index] = keyframe
            }
            return KeyframeValue(keyframes, 1)
        }

        /**
         * Like the linear builder, but it uses the SPRING value parser and passes 2 as the second
         * KeyframeValue argument.
         */
        fun buildSpringSpec(reader: KeyframeSource, composition: LottieComposition): KeyframeValue {
            return KeyframeValue(
                KeyframeListParser.parse(reader = reader, composition = composition, scale = 1.0f, valueParser = ValueParsers.SPRING, multiDimensional = false),
                2
            )
        }

        /**
         * This is the only builder here that parses multi-dimensional values. Like buildTweenSpec
         * with applyScale set, it uses FloatUtils.dpScale() as the scale.
         */
        fun buildLoopSpec(reader: KeyframeReader, composition: LottieComposition): KeyframeValue {
            // Passes 3 as the second KeyframeValue argument and parses with the LOOP value parser.
            return KeyframeValue(
                KeyframeListParser.parse(reader = reader, composition = composition, scale = FloatUtils.dpScale(), valueParser = ValueParsers.LOOP, multiDimensional = true),
                3
            )
        }

        /**
         * Copies each URL part of url into this builder: protocol, host, port, path segments,
         * credentials, query parameters, fragment and trailing-query flag.
         */
        fun UrlBuilder.copyFrom(url: UrlBuilder) {
            protocol = url.protocol
            host = url.host
            port = url.port
            pathSegments = url.pathSegments
            user = url.user
            password = url.password
            // Parameters go into a new ParametersBuilder rather than reusing url.parameters. parameters and
            // decodedParameters are both set from this one new ParametersBuilder.
            ParametersBuilder(9).apply {
                // The source's encoded names and values are appended as they are, so the query is
                // not encoded a second time.
                appendAll(url.encodedParameters)
                // encodedParameters' setter makes the decoded view (parameters) over it too.
                this@copyFrom.encodedParameters = this
            }
            // The fragment and the trailing-query flag are copied last. The flag keeps a bare
            // question mark on a URL that has no query parameters.
            fragment = url.fragment
            trailingQuery = url.trailingQuery
        }
    }
}
