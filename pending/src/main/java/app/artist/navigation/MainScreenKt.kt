/*
 * Builds the Compose screens for the main tab and the punch-project detail page, along with
 * helpers for navigation, touch gestures, icon conversion and string formatting. On the project
 * page, PunchProjectRoute collects the view model's state and passes each field to MainScaffold,
 * which splits it between the top bar, the bottom bar and the body. User actions go back to the
 * view model as method references. MainContent and MusicVideoItem keep no state and take all their
 * data and callbacks from the caller. fromIcon builds an IconCompat from what getIconType,
 * getIconResId, getIconResPackage and getIconUri read off a platform Icon. formatTemplate,
 * toTabTitles and the NavController and NavGraphBuilder extensions each stand alone.
 */
package app.artist.navigation

import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.moloco.sdk.internal.publisher.CurrencyComposables
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2
import community.navigateToCreateCommunityForm
import currency.CurrencyBadge
import currency.PlaylistType
import currency.PriceTag
import currency.amountText
import dialog.DialogType
import dialog.ImageDialog
import dialog.MessageDialog
import image.ImageShape
import image.Thumbnail
import java.lang.reflect.InvocationTargetException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.enums.EnumEntries
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import main.AwardsFloatingInfo
import main.CommunityPostsType
import main.EventBannersState
import main.MainTabContent
import model.AgreementMode
import model.AppTerm
import model.CommunityPost
import model.CompactMode
import app.model.CorporationInfo
import model.CurrencyAmount
import model.CurrencyType
import model.EventBanner
import model.ItemDisplayMode
import model.LiveVote
import app.model.EvneRen
import model.Notice
import model.PagerTab
import model.PunchProject
import model.SelectableMode
import org.koin.androidx.compose.koinViewModel
import playlist.OwnedBadge
import playlist.PunchPlaylistMusicVideoUiModel
import playlist.RankIndicator
import punch.FundingInfo
import punch.LoadedProjectState
import punch.OrderOption
import punch.ProjectBottomBar
import punch.ProjectContent
import punch.ProjectProgress
import punch.ProjectReward
import punch.ProjectState
import punch.ProjectStatus
import punch.ProjectTopBar
import punch.ProjectUpdate
import punch.PunchProjectViewModel
import punch.RelatedProject
import punch.Supporter
import refresh.PullRefreshLayout
import rewards.ArtistRewardsRoute
import rewards.ArtistRewardsScreen
import rewards.navigateToArtistRewards
import tabs.PagerTabItem
import tabs.TabBar
import tabs.TabTitles
import tabs.TabTitlesResponse
import tabs.TabType
import tabs.TabTypeResponse
import theme.AppTheme
import theme.PodoJellyColor
import theme.PodoalColor
import ui.LifecycleEventListener
import ui.LoadingIndicator
import ui.MessageState
import ui.StatusBarEffect
import ui.loadingPlaceholder

/**
 * Holds no shown or hidden state of its own, so hiding the dialog after onDismissRequest fires is
 * up to the caller.
 */
@Composable
fun showPushDeletedDialog(onDismissRequest: () -> Unit) {
    MessageDialog(
        message = stringResource(R.string.push_deleted_post),
        onDismissRequest = onDismissRequest
    )
}

/**
 * The dialog body is the amount as formatted by amountText. Like the dialog above, it keeps no
 * visibility state, so the caller decides when it goes away.
 */
@Composable
fun showAmountCheckDialog(amount: CurrencyAmount, onDismissRequest: () -> Unit) {
    ImageDialog(
        title = { Text(text = stringResource(R.string.ad_reward_complete)) },
        content = { Text(text = amountText(amount)) },
        type = DialogType.Normal,
        imageRes = R.drawable.ic_popup_img_check,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Has no state of its own: every value and callback comes from the caller and is forwarded to the
 * refresh layout and MainTabContent.
 */
@Composable
fun MainContent(
    modifier: Modifier = Modifier,
    isEventBannerAutoScroll: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    notices: List<Notice>,
    navigateToNotice: (String) -> Unit,
    evneRen: EvneRen,
    navigateToEditArtist: () -> Unit,
    onArtistClick: (String) -> Unit,
    eventBanners: List<EventBanner>,
    eventBannersState: EventBannersState,
    onBannerClick: (EventBanner) -> Unit,
    eventSlideViewPagerItemSet: () -> Unit,
    onSolroroHelpClick: () -> Unit,
    userRalveNoAmounts: List<CurrencyAmount>,
    onUserRalveNoClick: () -> Unit,
    isUserRalveNoVisible: Boolean,
    isFreeChargingVisible: Boolean,
    adRewardAmount: CurrencyAmount,
    isAdAvailable: Boolean,
    showAd: () -> Unit,
    onFreeChargingClick: () -> Unit,
    liveVotes: List<LiveVote>,
    isLiveVotesLoading: Boolean,
    moveToVoteTab: () -> Unit,
    navigateToVoteDetail: (String) -> Unit,
    punchProjects: List<PunchProject>,
    isPunchProjectsLoading: Boolean,
    navigateToPunchHome: () -> Unit,
    onPunchProjectClick: (String) -> Unit,
    isCommunityPostsLoading: Boolean,
    communityPostTypes: List<CommunityPostsType>,
    selectedCommunityPostsType: CommunityPostsType,
    recommendedPosts: List<CommunityPost>,
    popularPosts: List<CommunityPost>,
    onCommunityPostsTypeSelect: (CommunityPostsType) -> Unit,
    onCommunityPostClick: (CommunityPostsType, CommunityPost) -> Unit,
    navigateToPopularPosts: () -> Unit,
    corporationInfo: CorporationInfo,
    appTerms: List<AppTerm>,
    navigateToTermsAndPolicy: (AppTerm) -> Unit,
    isAwardsFloatingVisible: Boolean,
    awardsFloatingInfo: AwardsFloatingInfo,
    navigateToAwards: (String) -> Unit
) {
    // The refresh indicator follows the caller's isRefreshing flag, so it stays visible until the
    // caller's state sets that flag back to false.
    PullRefreshLayout(
        modifier = modifier,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh
    ) {
        // Arguments are passed by position, not by name, so their order must match
        // MainTabContent's parameter list exactly. Many neighbours share a type (Booleans, () ->
        // Unit lambdas, lists), so a swapped pair can still compile and wire up the wrong flag or
        // callback. onRefresh goes both here and to the refresh layout.
        MainTabContent(
            isAwardsFloatingVisible,
            notices,
            navigateToNotice,
            evneRen,
            navigateToEditArtist,
            onArtistClick,
            eventBanners,
            eventBannersState,
            eventSlideViewPagerItemSet,
            isEventBannerAutoScroll,
            onBannerClick,
            liveVotes,
            isPunchProjectsLoading,
            punchProjects,
            communityPostTypes,
            isCommunityPostsLoading,
            selectedCommunityPostsType,
            recommendedPosts,
            popularPosts,
            onCommunityPostsTypeSelect,
            onCommunityPostClick,
            navigateToPopularPosts,
            corporationInfo,
            appTerms,
            navigateToTermsAndPolicy,
            userRalveNoAmounts,
            onUserRalveNoClick,
            isUserRalveNoVisible,
            isFreeChargingVisible,
            isAdAvailable,
            showAd,
            onFreeChargingClick,
            adRewardAmount,
            onSolroroHelpClick,
            moveToVoteTab,
            isLiveVotesLoading,
            onRefresh,
            navigateToVoteDetail,
            navigateToPunchHome,
            onPunchProjectClick,
            awardsFloatingInfo,
            navigateToAwards
        )
    }
}

/**
 * Draws one tab per entry in list order and marks as selected the tab whose index equals
 * pagerState.currentPage. The tabs must therefore be in the same order as the pager's pages; the
 * default is every PagerTab entry in declaration order.
 */
@Composable
fun PagerContent(
    modifier: Modifier = Modifier,
    tabs: EnumEntries<PagerTab> = PagerTab.entries,
    pagerState: PagerState
) {
    val scope = rememberCoroutineScope()

    TabBar(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
    ) {
        tabs.forEachIndexed { index, tab ->
            PagerTabItem(
                tab = tab,
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } }
            )
        }
    }
}

/**
 * Collects the view model's state, forwards every field to MainScaffold, and turns the one-off
 * lists in that state (terms navigation events and errors) into side effects that report back to
 * the view model once handled.
 */
@Composable
fun PunchProjectRoute(
    modifier: Modifier = Modifier,
    viewModel: PunchProjectViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToPunchProjectTerms: (String, String, String) -> Unit,
    handleLink: (String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    StatusBarEffect()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    MainScaffold(
        modifier = modifier,
        isHeaderVisible = uiState.isHeaderVisible,
        isRefreshing = uiState.isRefreshing,
        project = uiState.project,
        title = uiState.title,
        images = uiState.images,
        status = uiState.status,
        isCompleted = uiState.isCompleted,
        artistName = uiState.artistName,
        description = uiState.description,
        period = uiState.period,
        reward = uiState.reward,
        remainingTime = uiState.remainingTime,
        fundingInfo = uiState.fundingInfo,
        isUpdateTabSelected = uiState.isUpdateTabSelected,
        notice = uiState.notice,
        progress = uiState.progress,
        updates = uiState.updates,
        orderOptions = uiState.orderOptions,
        supporters = uiState.supporters,
        relatedProjects = uiState.relatedProjects,
        isOrderEnabled = uiState.isOrderEnabled,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        onUpdateTabClick = viewModel::onUpdateTabClick,
        handleLink = handleLink,
        onOrderClick = viewModel::onOrderClick,
        onNotificationToggleClick = viewModel::onNotificationToggleClick
    )

    // Calls viewModel.onUpdateTabClick when the ON_CREATE event is reported.
    LifecycleEventListener(Lifecycle.Event.ON_CREATE, null) {
        viewModel.onUpdateTabClick()
    }

    // Uses the Boolean infix or, which gives the same result as || here because both operands are
    // plain values. The indicator shows while either flag is true.
    if (uiState.isLoading or uiState.isProcessing) {
        LoadingIndicator()
    }

    if (uiState.termsEvents.isNotEmpty()) {
        // The effect is keyed on the list itself, so it starts again only when the view model
        // publishes a different list. It navigates for every event in list order and reports them
        // consumed only after all of those navigations have been issued.
        LaunchedEffect(uiState.termsEvents) {
            uiState.termsEvents.forEach { event ->
                navigateToPunchProjectTerms(event.projectId, event.termsType, event.title)
            }
            viewModel.onTermsEventsConsumed()
        }
    }

    if (uiState.errors.isNotEmpty()) {
        // Only the first error is handled at a time. Because the effect is keyed on that error, a
        // different error becoming first starts a new effect, so errors are processed one by one
        // in list order.
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * A stateless layout that hands the project state to the top bar, the bottom bar and the body. The
 * body gets the Scaffold's inner padding first so its content is laid out clear of both bars.
 */
@Composable
fun MainScaffold(
    modifier: Modifier,
    isHeaderVisible: Boolean,
    isRefreshing: Boolean,
    project: ProjectState,
    title: String,
    images: List<String>,
    status: ProjectStatus,
    isCompleted: Boolean,
    artistName: String,
    description: String,
    period: String,
    reward: ProjectReward,
    remainingTime: Long,
    fundingInfo: FundingInfo,
    isUpdateTabSelected: Boolean,
    notice: String,
    progress: ProjectProgress,
    updates: List<ProjectUpdate>,
    orderOptions: List<OrderOption>,
    supporters: List<Supporter>,
    relatedProjects: List<RelatedProject>,
    isOrderEnabled: Boolean,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    onUpdateTabClick: () -> Unit,
    handleLink: (String) -> Unit,
    onOrderClick: () -> Unit,
    onNotificationToggleClick: (Boolean) -> Unit
) {
    // Computed once and shared by the bottom bar and the content so both agree on whether the
    // project has loaded. Any ProjectState other than LoadedProjectState counts as not loaded.
    val isLoaded = project is LoadedProjectState

    Scaffold(
        modifier = modifier,
        topBar = {
            ProjectTopBar(isHeaderVisible, project, title, onNavigationClick, onRefresh)
        },
        bottomBar = {
            ProjectBottomBar(isLoaded, project, orderOptions, isOrderEnabled, onOrderClick, onNotificationToggleClick)
        }
    ) { innerPadding ->
        ProjectContent(
            innerPadding,
            isRefreshing,
            onRefresh,
            isHeaderVisible,
            isLoaded,
            images,
            project,
            status,
            isCompleted,
            artistName,
            description,
            period,
            reward,
            remainingTime,
            fundingInfo,
            isUpdateTabSelected,
            onUpdateTabClick,
            notice,
            progress,
            updates,
            orderOptions,
            supporters,
            relatedProjects,
            handleLink
        )
    }
}

/**
 * Draws one playlist row whose behaviour depends on mode. SelectableMode makes the row clickable
 * and highlighted, CompactMode hides the rank, and AgreementMode swaps the price tag for an owned
 * badge on agreed items. A null mode still shows the rank but gets none of the other effects.
 */
@Composable
fun MusicVideoItem(
    modifier: Modifier = Modifier,
    mode: ItemDisplayMode?,
    keyword: String?,
    item: PunchPlaylistMusicVideoUiModel,
    isSelected: Boolean,
    onMVClick: (PunchPlaylistMusicVideoUiModel) -> Unit,
    onClick: (PunchPlaylistMusicVideoUiModel) -> Unit
) {
    val isSelectable = mode is SelectableMode

    Row(
        modifier = modifier
            .height(88.dp)
            .clickable(enabled = isSelectable) { onClick(item) }
            .padding(start = 16.dp)
            .clip(RoundedCornerShape(14.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null mode is not CompactMode, so it also shows the rank and the spacer.
        if (mode !is CompactMode) {
            RankIndicator(null, item.rank, item.isNew, isSelected)
            Spacer(modifier = Modifier.width(4.dp))
        }

        // The thumbnail is drawn for every item, but it only accepts clicks when a video URL
        // exists; a null videoUrl disables onMVClick.
        val hasVideo = item.videoUrl != null
        Thumbnail(
            modifier = Modifier
                .height(70.dp)
                .aspectRatio(16f / 9f),
            url = item.thumbnailUrl,
            shape = ImageShape.RoundedCorner14,
            onClick = { onMVClick(item) },
            enabled = hasVideo
        )
        Spacer(modifier = Modifier.width(18.dp))

        // Highlighted while selecting, or for agreed items in agreement mode
        val isHighlighted = isSelectable || mode is AgreementMode && item.isAgreed

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = buildAnnotatedString {
                    // The title, the keyword and a SpanStyle in the primary colour are passed to
                    // CurrencyComposables.appendHighlighted, which appends into this builder. A
                    // null keyword is passed through unchanged.
                    CurrencyComposables.appendHighlighted(this, SpanStyle(color = AppTheme.colors.primary), item.title, keyword)
                },
                modifier = Modifier.loadingPlaceholder(),
                color = if (isSelected) AppTheme.colors.selected else AppTheme.colors.textPrimary,
                style = AppTheme.typography.body2Bold
            )

            // When the subtitle is empty the whole row is left out, so the column adds no 2.dp gap
            // for it.
            if (item.subtitle.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.subtitle,
                        modifier = Modifier.loadingPlaceholder(),
                        color = if (isSelected) AppTheme.colors.selectedSecondary else AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption1
                    )
                }
            }

            // Because && binds tighter than ||, isHighlighted means isSelectable || (AgreementMode
            // && isAgreed). This flag drives the badge, the price colour and the price tag.
            CurrencyBadge(null, PlaylistType.Player, item.count.toFloat(), item.price.currencyType, isHighlighted)
            Text(
                text = amountText(item.price),
                color = if (!isHighlighted) {
                    AppTheme.colors.textSecondary
                } else if (item.price.currencyType == CurrencyType.PodoJelly) {
                    PodoJellyColor
                } else if (item.price.currencyType == CurrencyType.Solroro) {
                    PodoalColor
                } else {
                    AppTheme.colors.textPrimary
                },
                style = AppTheme.typography.caption1Bold
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        // Uses the same condition as the second half of isHighlighted. Agreed items in agreement
        // mode show OwnedBadge with their category; every other item shows PriceTag with its
        // currency type and purchase flag.
        if (mode is AgreementMode && item.isAgreed) {
            OwnedBadge(item.category)
        } else {
            PriceTag(null, item.price.currencyType, item.isPurchased, isHighlighted)
        }
    }
}

/**
 * Runs for as long as the pointer input scope stays active, handling one gesture after another.
 * onGesture fires only when awaitPointerSequence reports a release that was not cancelled, and it
 * receives the position of the up change.
 */
suspend fun PointerInputScope.awaitTouchGestures(onGesture: (b_2, Offset) -> Unit) {
    // Created once per call and shared by every gesture that follows, so anything it holds carries
    // over from one gesture to the next.
    val pressScope = b_2(this)
    awaitEachGesture {
        // With requireUnconsumed = false on the Initial pass, the down is seen before children
        // handle it, so a child consuming the down does not stop tracking.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val up = awaitPointerSequence()
        if (up != null) {
            onGesture(pressScope, up.position)
        }
    }
}

// Waits on the initial pass until every pointer is up; returns null once a change is
// consumed or leaves the bounds.
suspend fun AwaitPointerEventScope.awaitPointerSequence(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // The release check runs first: when every pointer is up in this event, the first change
        // is returned before the consumption check. With two fingers down, the reported position
        // is that of changes[0].
        if (event.changes.fastAll { it.changedToUp() }) {
            return event.changes[0]
        }
        if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            return null
        }
        // Waits for the same event again on the Final pass, after children have had it, so a child
        // consuming it during the Main pass cancels the gesture. Otherwise the loop moves on to
        // the next event.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            return null
        }
    }
}

/**
 * Registers the artist and artist-rewards destinations. The handlers are method references on
 * navController, created once when the graph is built and captured by every entry of their
 * destination.
 */
fun NavGraphBuilder.registerNavGraph(
    navController: NavController,
    messageState: MessageState?,
    handleLink: (String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    val onArtistNavigationClick: () -> Unit = navController::popBackStack
    val onAlroLioClick: (String) -> Unit = navController::navigateToArtistRewards
    // Artist taps go through navigateToArtist, which pops instead of pushing when the same artist
    // is already on top.
    val onArtistClick: (String) -> Unit = navController::navigateToArtist
    val onCreateCommunityFormClick: (String, String, String) -> Unit =
        navController::navigateToCreateCommunityForm
    composable<ArtistRoute> {
        ArtistScreen(
            onArtistNavigationClick,
            onAlroLioClick,
            onArtistClick,
            onCreateCommunityFormClick,
            messageState,
            handleError
        )
    }
    // Back from rewards also just pops, so it returns to whichever screen opened rewards.
    val onRewardsNavigationClick: () -> Unit = navController::popBackStack
    composable<ArtistRewardsRoute> {
        ArtistRewardsScreen(onRewardsNavigationClick, handleLink, handleError)
    }
}

/**
 * Maps each response tab type onto TabType, builds a map from type to title and fills TabTitles in
 * a fixed order. restPeriod is copied straight through.
 */
fun TabTitlesResponse.toTabTitles(): TabTitles {
    val titles = tabs.associate { tab ->
        val type = when (tab.type) {
            TabTypeResponse.Unknown -> TabType.Unknown
            TabTypeResponse.Main -> TabType.Main
            TabTypeResponse.Vote -> TabType.Vote
            TabTypeResponse.Community -> TabType.Community
            TabTypeResponse.Punch -> TabType.Punch
            TabTypeResponse.ObriTec -> TabType.ObriTec
            TabTypeResponse.LanraTro -> TabType.LanraTro
        }
        // associate keeps the last pair for each key, so when two tabs share a type the later
        // title wins. Unknown entries go into the map but are never read below.
        type to tab.title
    }
    return TabTitles(
        titles[TabType.Main] ?: "",
        titles[TabType.Vote] ?: "",
        titles[TabType.Community] ?: "",
        titles[TabType.Punch] ?: "",
        titles[TabType.ObriTec] ?: "",
        titles[TabType.LanraTro] ?: "",
        restPeriod
    )
}

// Icon types: 2 resource, 4 uri, 6 adaptive bitmap uri
fun Icon.fromIcon(): IconCompat {
    // getIconType returns -1 when it cannot read the type, and -1 matches none of the checks
    // below, so the Icon itself gets wrapped.
    val type = getIconType()
    if (type != 2) {
        if (type != 4) {
            if (type != 6) {
                // Any type other than 2, 4 or 6 stores the platform Icon object itself in mObj1
                // and uses -1 as the IconCompat type.
                val compat = IconCompat(-1)
                compat.mObj1 = this
                return compat
            }
            // Both URI-based types store the URI's string form in mObj1 rather than the Uri
            // object.
            val uri = getIconUri()!!
            val compat = IconCompat(6)
            compat.mObj1 = uri.toString()
            return compat
        }
        val uri = getIconUri()!!
        val compat = IconCompat(4)
        compat.mObj1 = uri.toString()
        return compat
    }
    // Resource icons are not wrapped; their id and package go to IconCompat.b instead. The package
    // is null if its lookup failed.
    val resPackage = getIconResPackage()
    return IconCompat.b(getIconResId(), resPackage)
}

/**
 * On API 28 and above the id comes from c4.c_2.e. Below that, getResId is looked up by name
 * through reflection, and any of the three caught reflection exceptions is logged and yields 0.
 */
fun Any.getIconResId(): Int {
    if (Build.VERSION.SDK_INT >= 28) {
        return c4.c_2.e(this)
    }
    return try {
        javaClass.getMethod("getResId").invoke(this) as Int
    } catch (e: IllegalAccessException) {
        Log.e("IconCompat", "Unable to get icon resource", e)
        0
    } catch (e: InvocationTargetException) {
        Log.e("IconCompat", "Unable to get icon resource", e)
        0
    } catch (e: NoSuchMethodException) {
        Log.e("IconCompat", "Unable to get icon resource", e)
        0
    }
}

/**
 * Follows the same split as getIconResId, calling getResPackage by reflection below API 28. A
 * caught failure is logged and yields null.
 */
fun Any.getIconResPackage(): String? {
    if (Build.VERSION.SDK_INT >= 28) {
        return c4.c_2.f(this)
    }
    return try {
        javaClass.getMethod("getResPackage").invoke(this) as String?
    } catch (e: IllegalAccessException) {
        Log.e("IconCompat", "Unable to get icon package", e)
        null
    } catch (e: InvocationTargetException) {
        Log.e("IconCompat", "Unable to get icon package", e)
        null
    } catch (e: NoSuchMethodException) {
        Log.e("IconCompat", "Unable to get icon package", e)
        null
    }
}

/**
 * Follows the same split, calling getType by reflection below API 28. A caught failure is logged
 * together with the receiver and yields -1.
 */
fun Any.getIconType(): Int {
    if (Build.VERSION.SDK_INT >= 28) {
        return c4.c_2.m(this)
    }
    return try {
        javaClass.getMethod("getType").invoke(this) as Int
    } catch (e: IllegalAccessException) {
        Log.e("IconCompat", "Unable to get icon type $this", e)
        -1
    } catch (e: InvocationTargetException) {
        Log.e("IconCompat", "Unable to get icon type $this", e)
        -1
    } catch (e: NoSuchMethodException) {
        Log.e("IconCompat", "Unable to get icon type $this", e)
        -1
    }
}

/**
 * Follows the same split, calling getUri by reflection below API 28. A caught failure is logged
 * and yields null.
 */
fun Any.getIconUri(): Uri? {
    if (Build.VERSION.SDK_INT >= 28) {
        return c4.c_2.n(this)
    }
    return try {
        javaClass.getMethod("getUri").invoke(this) as Uri?
    } catch (e: IllegalAccessException) {
        Log.e("IconCompat", "Unable to get icon uri", e)
        null
    } catch (e: InvocationTargetException) {
        Log.e("IconCompat", "Unable to get icon uri", e)
        null
    } catch (e: NoSuchMethodException) {
        Log.e("IconCompat", "Unable to get icon uri", e)
        null
    }
}

// Replaces each %s with the next argument; arguments left over are appended in brackets.
fun formatTemplate(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        // A null argument becomes the text "null". When toString throws an Exception, a warning is
        // logged and a marker naming the object's class, its identity hash and the exception class
        // takes its place, so the format still completes.
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity is only a size guess: the template length plus 16 characters per argument.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var i = 0
    // Each pass copies the text up to the next %s, appends the next value and skips the two
    // placeholder characters. The loop stops when the arguments run out or no %s is left. Example:
    // ("a=%s b=%s", 1, 2, 3) gives "a=1 b=2" with 3 still unused.
    while (i < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    // The text after the last filled placeholder is copied as it is, so surplus placeholders stay
    // literal. Example: ("x=%s y=%s", 5) gives "x=5 y=%s".
    builder.append(template, templateStart, template.length)
    // Leftover arguments are appended as a comma-separated list in brackets, which turns the
    // earlier example into "a=1 b=2 [3]".
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Pushes ArtistRoute(id), except when the current destination is already the artist screen showing
 * this same id; in that case the current entry is popped instead.
 */
fun NavController.navigateToArtist(id: String) {
    val destination = currentBackStackEntry?.destination
    if (destination != null && destination.hasRoute(ArtistRoute::class)) {
        // The current id is read from the entry's arguments under the string key artistIdArg. If
        // that key differs from the one ArtistRoute stores its id under, getString returns null,
        // the comparison below never matches and every tap pushes a new screen.
        val arguments = currentBackStackEntry?.arguments ?: return
        // Already showing this artist: go back instead of stacking it again
        if (arguments.getString("artistIdArg") == id) {
            popBackStack()
            return
        }
        // A different artist's screen is stacked on top of the current artist screen, so back
        // returns to the previous artist.
        navigate(ArtistRoute(id))
        return
    }
    navigate(ArtistRoute(id))
}
