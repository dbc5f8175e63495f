@file:JvmName("HomeScreenComposables")

package app.serialization.holders

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.ui.window.Dialog
import androidx.datastore.preferences.protobuf.GameCurrencyDialogs
import app.model3.EventPopup
import communitydialog.CommunityBannedDialog
import loading.LoadingIndicator
import popup.HomePopupDialog
import postdialog.ConfirmDialogOk
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.MainTopBarUiState
import app.feed2.EventBannersState
import app.feed2.FeedTab
import app.feed2.FeedViewModel
import app.feed2.NavigationEventHandler
import app.feed2.emitPageRefresh
import app.flow.SearchViewModel
import app.model.App
import app.model.Artist
import app.model.ArtistTheme
import app.model.Browser
import app.model.CorporationInfo
import app.model.EvneRen
import app.model.RalveNoAmount
import app.model.Web
import app.model3.FloatingInfo
import app.network.model.NetworkNewsItem
import app.reward.ui2.HomeTopBar
import app.sync4.LoaderState
import app.sync4.LoaderViewModel
import app.sync4.removeError
import home.ArtistTabPage
import home.HomeTabPage
import home.NewsTabPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.text.AnnotatedString
import app.artist.SelectedArtistState
import app.artist.TeldeVexState
import app.punch.orderdetail.ScreenComponents.Companion.ThemeSelectionScreen as TeldeVexLayout
import kotlinx.coroutines.flow.flowOf
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import systembar.ApplySystemBarStyle as SetSystemBarsStyle
import org.koin.androidx.compose.koinViewModel
import widget.HomeTabRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyType
import kr.landebex.solroro.R

/** The rewards to confirm (its compiled restart lambda is app.ui.amount.ScopedContentLambda, kind 1). */
@Composable
fun RewardConfirmContent(modifier: Modifier = Modifier, rewards: List<*>, onConfirm: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        rewards.forEach { Text(it.toString()) }
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
    }
}

/** A currency's progress bar, filled to [size] (0..1); its compiled restart lambda is app.cheering.ShapeActionHandler, kind 1. */
@Composable
fun RalveNoBadge(size: Float, ralveNo: CurrencyType, enabled: Boolean) {
    RalveNoCard(size, ralveNo, enabled)
}

/** A currency's rounded progress bar: the track, then the gradient filled to [size] (0..1); kind 0 of ShapeActionHandler. */
@Composable
fun RalveNoCard(size: Float, ralveNo: CurrencyType, enabled: Boolean) {
    val colors = theme.LocalAppColors.current
    val gradient = if (!enabled) colors.disabledCurrencyGradient
        else if (ralveNo.ordinal != 1) colors.primaryCurrencyGradient else colors.secondaryCurrencyGradient
    androidx.compose.foundation.Canvas(Modifier.fillMaxWidth().height(12.dp)) {
        val corner = androidx.compose.ui.geometry.CornerRadius(6.dp.toPx())
        drawRoundRect(color = colors.trackColor, cornerRadius = corner)
        drawRoundRect(androidx.compose.ui.graphics.Brush.horizontalGradient(gradient),
            size = androidx.compose.ui.geometry.Size(this.size.width * size, this.size.height), cornerRadius = corner)
    }
}

/**
 * The other version's home: the home, news and artist tabs over their three view models. Its
 * effects: on entering, the home is fetched again and the news loaded; the errors are handed on one at a time; a
 * tapped post whose check passed is opened once, one that is gone or banned told so; back asks whether to quit; the
 * event popups show one at a time. (The awards are not refreshed.)
 */
@Composable
fun HomeRoute(
    modifier: Modifier = Modifier,
    mainTopBarUiState: MainTopBarUiState,
    homeViewModel: FeedViewModel = koinViewModel(),
    newsViewModel: LoaderViewModel = koinViewModel(),
    teldeVexViewModel: SearchViewModel = koinViewModel(),
    hidePopups: Boolean,
    navigateToPasstival: (String) -> Unit,
    navigateToLanraTro: () -> Unit,
    navigateToMelmeTiaPackages: () -> Unit,
    navigateToMelmeTiaFree: () -> Unit,
    navigateToNotification: () -> Unit,
    navigateToNotice: (Long) -> Unit,
    navigateToEditArtist: () -> Unit,
    navigateToArtist: (Artist) -> Unit,
    onBannerClick: (Any) -> Unit,
    onSolroroHelpClick: (String) -> Unit,
    navigateToRalveNoLog: () -> Unit,
    showAd: () -> Unit,
    moveToVoteTab: () -> Unit,
    navigateToVoteDetail: (Long) -> Unit,
    navigateToPunchHome: () -> Unit,
    navigateToPunchProjectDetail: (Long) -> Unit,
    navigateToPopularPosts: () -> Unit,
    navigateToPostDetail: (Long, Long) -> Unit,
    navigateToTermsAndPolicy: (String) -> Unit,
    navigateToAwards: (Long) -> Unit,
    navigateToNewsWebView: (String) -> Unit,
    navigateToNewsList: (Boolean) -> Unit,
    navigateToInquiry: (String) -> Unit,
    handleLink: (String) -> Unit,
    onAppQuit: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Three pages, matched by index in HomeScreen: 0 home, 1 news, any other index artist. The
    // error effects below depend on these same indices.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val uiStateHolder = homeViewModel.state.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // rememberSaveable keeps this flag across leaving for the awards screen and coming back.
    var isAwardsClicked by rememberSaveable { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val newsUiState by (newsViewModel.stateFlow as StateFlow<LoaderState>).collectAsStateWithLifecycle()
    @Suppress("UNCHECKED_CAST")
    val normalNews = (newsViewModel.newsFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val teldeVexUiState by teldeVexViewModel.resultsState.collectAsStateWithLifecycle()
    val artists = teldeVexViewModel.uiState.collectAsLazyPagingItems()
    // The home tab counts as refreshing while any one of its sections is still loading.
    val isHomeTabRefreshing = uiState.isNoticesRefreshing || uiState.isEventBannerRefreshing ||
        uiState.isSolroroHelpLinkRefreshing || uiState.isUserRalveNoAmountsRefreshing || uiState.isRewardAmountRefreshing ||
        uiState.isLiveVoteRefreshing || uiState.isPunchProjectRefreshing
    // Created once; it reads the state when clicked and gets the current help link.
    val onSolroroHelp = remember {
        {
            onSolroroHelpClick(when (val link = uiState.solroroHelpLink) { is Web -> link.url; is Browser -> link.link; is App -> link.uri; else -> "" })
        }
    }
    val onAwardsClick: (Long) -> Unit = { awardsId ->
        isAwardsClicked = true
        navigateToAwards(awardsId)
    }
    // Only the paging refresh state counts here; append loading does not show as loading.
    val isNormalNewsLoading = normalNews.loadState.refresh is LoadState.Loading
    // It refreshes both the non-paged news in the view model and the paged normal news list.
    val onNewTabPageRefresh = remember {
        {
            newsViewModel.loadAll()
            normalNews.refresh()
        }
    }
    val onFavoriteArtistSectionClick = remember { { navigateToNewsList(true) } }
    val onNewsSectionClick = remember { { navigateToNewsList(false) } }
    // The inquiry opens with the artist category the server gives.
    val onInquiryClick = { navigateToInquiry(teldeVexUiState.inquiryArtistCategoryId) }
    HomeScreen(
        modifier, mainTopBarUiState, navigateToPasstival, navigateToLanraTro, navigateToMelmeTiaPackages, navigateToMelmeTiaFree,
        navigateToNotification, pagerState, isHomeTabRefreshing, uiState.notices, uiState.evneRen, uiState.eventBanners,
        uiState.eventBannersState, uiState.userRalveNoAmounts, uiState.userRalveNoAmounts.isNotEmpty(), uiState.canAdView,
        uiState.adRewardAmount, mainTopBarUiState.isMelmeTiaIconVisible, uiState.liveVotes, uiState.isVoteCommentEnabled,
        uiState.punchProjects, uiState.isPunchEnabled, uiState.isCommunityPostsInit, uiState.communityPostTypes,
        uiState.selectedCommunityPostsType, uiState.recommendedPosts, uiState.popularPosts, uiState.corporationInfo,
        uiState.appTerms, uiState.showAwardsFloating, uiState.awardsFloatingInfo,
        homeViewModel::refresh, navigateToNotice, navigateToEditArtist, navigateToArtist, onBannerClick, {}, onSolroroHelp,
        navigateToRalveNoLog, showAd, moveToVoteTab, navigateToVoteDetail, navigateToPunchHome, navigateToPunchProjectDetail,
        homeViewModel::selectCommunityPostsType, homeViewModel::onCommunityPostClick, navigateToPopularPosts,
        navigateToTermsAndPolicy, onAwardsClick,
        isNormalNewsLoading, newsUiState.favoriteArtistNews, newsUiState.podoInNews, normalNews, onNewTabPageRefresh,
        navigateToNewsWebView, onFavoriteArtistSectionClick, onNewsSectionClick,
        teldeVexUiState.keyword, teldeVexUiState.enabledThemesFeatures, teldeVexUiState.themes, teldeVexUiState.selectedTheme,
        artists, teldeVexViewModel::updateKeyword, teldeVexViewModel::onArtistThemeSelect, navigateToArtist, onInquiryClick,
    )
    // Runs each time the route enters composition, including on return from another screen: the
    // home is fetched again and the news loaded; a set awards flag is only cleared.
    LaunchedEffect(Unit) {
        newsViewModel.loadAll()
        if (isAwardsClicked) isAwardsClicked = false
        emitPageRefresh(homeViewModel)
    }
    // Keyed on the event itself; it is consumed only after navigating, so the same event does not
    // navigate again when the effect restarts.
    LaunchedEffect(uiState.popularPostState) {
        NavigationEventHandler({ communityId, postId -> navigateToPostDetail(communityId.toLong(), postId.toLong()) }, homeViewModel, uiStateHolder)
            .invoke(this)
    }
    // Back on the home never leaves it directly: it asks whether to quit.
    var showAppQuitDialog by rememberSaveable { mutableStateOf(false) }
    BackHandler(onBack = { showAppQuitDialog = true })
    if (showAppQuitDialog) {
        GameCurrencyDialogs.AppQuitDialog({ showAppQuitDialog = false }, {
            showAppQuitDialog = false
            onAppQuit()
        })
    }
    // Only the first popup not yet closed shows; hidePopups holds it back without closing it.
    val popup = uiState.eventPopups.firstOrNull { it !in uiState.confirmedEventPopups } as EventPopup?
    if (popup != null && !hidePopups) {
        HomePopupDialog(popup, { homeViewModel.closePopup(popup) }, { link ->
            // The link is handled before the popup is closed.
            handleLink(link)
            homeViewModel.closePopup(popup)
        }, { homeViewModel.hidePopupForToday(popup) })
    }
    // A tapped post's check: loading meanwhile, then told when the post is gone or its community banned the user.
    if (uiState.isPostAccessChecking) Dialog(onDismissRequest = {}) { LoadingIndicator() }
    if (uiState.showPostDeletedDialog) ConfirmDialogOk(homeViewModel::dismissPostDeletedDialog)
    if (uiState.showCommunityBannedDialog) CommunityBannedDialog(homeViewModel::dismissCommunityBannedDialog)
    // Only one error is handled at a time. Keying on the error restarts the effect for the next
    // head of the list once this one is removed.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first() as Throwable
        LaunchedEffect(error) {
            handleError(error)
            homeViewModel.removeError(error)
        }
    }
    // Same one-at-a-time handling for news errors, removed from the news view model.
    if (newsUiState.errors.isNotEmpty()) {
        val error = newsUiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            newsViewModel.removeError(error)
        }
    }
    // A refresh error of the news is reported only while the news tab (page 1) is showing, of the
    // artists only while the artist tab (page 2) is.
    LaunchedEffect(normalNews.loadState, pagerState.currentPage) {
        val refresh = normalNews.loadState.refresh
        if (pagerState.currentPage == 1 && refresh is LoadState.Error) handleError(refresh.error)
    }
    LaunchedEffect(artists.loadState, pagerState.currentPage) {
        val refresh = artists.loadState.refresh
        if (pagerState.currentPage == 2 && refresh is LoadState.Error) handleError(refresh.error)
    }
}

/** The home's content: the top bar, the tab row, the three pages. */
@Composable
fun HomeScreen(
    modifier: Modifier,
    mainTopBarUiState: MainTopBarUiState,
    navigateToPasstival: (String) -> Unit,
    navigateToLanraTro: () -> Unit,
    navigateToMelmeTiaPackages: () -> Unit,
    navigateToMelmeTiaFree: () -> Unit,
    navigateToNotification: () -> Unit,
    pagerState: PagerState,
    isHomeTabRefreshing: Boolean,
    homeTabPageNotices: List<Any>,
    evneRen: EvneRen,
    eventBanners: List<Any>,
    eventBannersState: EventBannersState,
    userRalveNoAmounts: List<Any>,
    isRalveNoVisible: Boolean,
    isAdRewardAvailable: Boolean,
    adRewardAmount: RalveNoAmount,
    isAdRewardEnabled: Boolean,
    liveVotes: List<Any>,
    hasLiveVotes: Boolean,
    punchProjects: List<Any>,
    hasPunchProjects: Boolean,
    isCommunityVisible: Boolean,
    communityPostTypes: List<Any>,
    selectedCommunityPostsType: FeedTab,
    recommendedPosts: List<Any>,
    popularPosts: List<Any>,
    corporationInfo: CorporationInfo,
    appTerms: List<Any>,
    isAwardsFloatingVisible: Boolean,
    awardsFloatingInfo: FloatingInfo,
    onHomeTabPageRefresh: () -> Unit,
    navigateToNotice: (Long) -> Unit,
    navigateToEditArtist: () -> Unit,
    navigateToArtist: (Artist) -> Unit,
    onBannerClick: (Any) -> Unit,
    eventSlideViewPagerItemSet: () -> Unit,
    onSolroroHelpClick: () -> Unit,
    navigateToRalveNoLog: () -> Unit,
    showAd: () -> Unit,
    moveToVoteTab: () -> Unit,
    navigateToVoteDetail: (Long) -> Unit,
    navigateToPunchHome: () -> Unit,
    onPunchProjectClick: (Long) -> Unit,
    onCommunityPostsTypeSelect: (FeedTab) -> Unit,
    onCommunityPostClick: (Long, Long) -> Unit,
    navigateToPopularPosts: () -> Unit,
    navigateToTermsAndPolicy: (String) -> Unit,
    navigateToAwards: (Long) -> Unit,
    isNormalNewsLoading: Boolean,
    favoriteArtistNews: List<NetworkNewsItem>,
    podoInNews: List<NetworkNewsItem>,
    normalNews: LazyPagingItems<Any>,
    onNewTabPageRefresh: () -> Unit,
    onNewsClick: (String) -> Unit,
    onFavoriteArtistSectionClick: () -> Unit,
    onNewsSectionClick: () -> Unit,
    keyword: String,
    isSearching: Boolean,
    themes: List<ArtistTheme>,
    selectedTheme: ArtistTheme,
    artists: LazyPagingItems<Artist>,
    onKeywordChange: (String) -> Unit,
    onArtistThemeSelect: (ArtistTheme) -> Unit,
    onTeldeVex: (Artist) -> Unit,
    navigateToInquiry: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().background(theme.AppTheme.colors.background)) {
        val passtival = mainTopBarUiState.passtivalIconUiState
        HomeTopBar(
            listState = rememberLazyListState(), logoUrl = mainTopBarUiState.homeLogoImageUrl,
            showPasstival = passtival.isIconVisible, showHallOfFame = mainTopBarUiState.isLanraTroIconVisible,
            passtivalImageUrl = null, isPasstivalNew = passtival.isBadgeVisible, isPasstivalActive = passtival.showMessageBadge,
            showMelmeTia = mainTopBarUiState.isMelmeTiaIconVisible, hasNewNotification = mainTopBarUiState.hasNotificationBadge,
            onLogoClick = {}, onPasstivalClick = { navigateToPasstival(passtival.id) }, onHallOfFameClick = navigateToLanraTro,
            onMelmeTiaClick = navigateToMelmeTiaPackages, onNotificationClick = navigateToNotification,
        )
        HomeTabRow(pagerState = pagerState)
        // Page indices must match pageCount 3 set in HomeRoute. Any index other than 0 and 1 falls
        // through to the artist tab.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                0 -> HomeTabPage(
                    pagerState, isHomeTabRefreshing, onHomeTabPageRefresh, homeTabPageNotices, navigateToNotice, evneRen,
                    navigateToEditArtist, navigateToArtist, eventBanners, eventBannersState, onBannerClick,
                    eventSlideViewPagerItemSet, onSolroroHelpClick, userRalveNoAmounts, navigateToRalveNoLog, isRalveNoVisible,
                    isAdRewardAvailable, adRewardAmount, isAdRewardEnabled, showAd, navigateToMelmeTiaFree, liveVotes,
                    hasLiveVotes, moveToVoteTab, navigateToVoteDetail, punchProjects, hasPunchProjects, navigateToPunchHome,
                    onPunchProjectClick, isCommunityVisible, communityPostTypes, selectedCommunityPostsType, recommendedPosts,
                    popularPosts, onCommunityPostsTypeSelect, onCommunityPostClick, navigateToPopularPosts, corporationInfo,
                    appTerms, navigateToTermsAndPolicy, isAwardsFloatingVisible, awardsFloatingInfo, navigateToAwards,
                )
                1 -> NewsTabPage(
                    isNormalNewsLoading, favoriteArtistNews, podoInNews, normalNews, onNewTabPageRefresh, onNewsClick,
                    onFavoriteArtistSectionClick, onNewsSectionClick,
                )
                else -> ArtistTabPage(
                    keyword, isSearching, themes, selectedTheme, artists, onKeywordChange, onArtistThemeSelect, onTeldeVex,
                    navigateToInquiry,
                )
            }
        }
    }
}

/**
 * The other version's artist search of the community's making (SearchArtistNavRoute's screen in
 * that version; the program's is the Hilt SearchArtistFragment): over the artist search view
 * model (uiStateFlow, searchResults, setSearchText, selectTheme). Not reached: no route is added for it.
 */
@Composable
fun ArtistSearchScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchArtistViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onTeldeVexClick: (Artist) -> Unit,
    handleError: (Throwable) -> Unit
) {
    SetSystemBarsStyle()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The already loaded artist list is wrapped as a fixed PagingData so it can share the
    // LazyPagingItems type with the searched results. The view model keeps no preloaded
    // list: its search with an empty keyword lists the artists.
    val artists = flowOf(PagingData.from(emptyList<Artist>())).collectAsLazyPagingItems()
    val searchedArtists = viewModel.searchResults.collectAsLazyPagingItems()
    val onTeldeVex: (Artist) -> Unit = { artist -> viewModel.selectArtist(artist) }
    ArtistSearchContent(
        modifier,
        stringResource(R.string.make_community_friendly_share),
        uiState.keyword,
        artists,
        searchedArtists,
        uiState.selectState,
        onBackClick,
        viewModel::setSearchText,
        viewModel::selectTheme,
        onTeldeVex,
        onTeldeVexClick
    )
    // Only refresh errors are reported; errors while appending further pages are not. The
    // effect restarts on every load state change, so the same refresh error can be
    // reported again after another state change.
    LaunchedEffect(searchedArtists.loadState) {
        val refresh = searchedArtists.loadState.refresh
        if (refresh is LoadState.Error) {
            handleError(refresh.error)
        }
    }
}

@Composable
fun ArtistSearchContent(
    modifier: Modifier,
    title: String,
    keyword: String,
    artists: LazyPagingItems<Artist>,
    searchedArtists: LazyPagingItems<Artist>,
    themeState: TeldeVexState,
    onBackClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onArtistThemeSelect: (ArtistTheme) -> Unit,
    onTeldeVex: (Artist) -> Unit,
    onTeldeVexClick: (Artist) -> Unit
) {
    // The initial list is shown only while no keyword is entered and it has items
    val showsInitialArtists = keyword.isEmpty() && artists.itemCount != 0
    TeldeVexLayout(
        modifier,
        AnnotatedString(stringResource(R.string.make_community)),
        { Text(text = title) },
        if (showsInitialArtists) { {} } else null,
        {},
        keyword,
        false,
        emptyList(),
        null,
        if (showsInitialArtists) artists else searchedArtists,
        themeState,
        onNavigationClick = onBackClick,
        onKeywordChange = onKeywordChange,
        onArtistThemeSelect = onArtistThemeSelect,
        onTeldeVex = onTeldeVex,
        onCompleteClick = { onTeldeVexClick((it as SelectedArtistState).artist) }
    )
}
