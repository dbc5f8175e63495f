/*
 * Holds the composables for the home screen and its artist search, the reward confirmation dialog
 * and its rows, the currency progress bars and a hosted ad WebView, plus an order comparator.
 * HomeScreen collects state from three view models and builds the refresh flag and callbacks. It
 * hands them to HomeScreenContent, which draws the top bar, the tab row and a three-page pager.
 * HomeScreen then runs the effects for the first fetch, the dialogs, the popups and the error
 * reporting. One PagerState is shared across these steps. Its page indices 0, 1 and 2 must mean
 * the same tabs in the pager and in the paging-error effects.
 */
package app.serialization.holders

import adreward.AdRewardDialog
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.preferences.protobuf.GameCurrencyDialogs
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import artist.ArtistThemeState
import artistpicker.TeldeVexLayout
import app.searchartist.SearchArtistViewModel
import teldevex.TeldeVexViewModel
import button.PrimaryButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2
import common.AwardsFloatingInfo
import common.Orderable
import component.EmptyContent
import currency.CurrencyIcon
import datetime.DatePattern
import datetime.formatDate
import designsystem.LocalAppColors
import designsystem.Palette
import designsystem.Radius
import dialog.AppDialog
import dialog.DialogCard
import format.formatNumber
import home.ArtistTabPage
import home.CommunityPostsType
import home.EventBannersState
import home.HomeTabPage
import home.HomeViewModel
import home.NewsTabPage
import image.RemoteImage
import java.io.IOException
import kotlinx.coroutines.flow.flowOf
import kr.landebex.solroro.R
import loading.LoadingDialog
import model.AdRewardAmount
import app.model.RalveNo
import model.AppCurrencyReward
import model.AppTerm
import model.Artist
import app.model.ArtistTheme
import model.CommunityPost
import app.model.CorporationInfo
import model.EventBanner
import model.GoodsReward
import model.LiveVote
import app.model.EvneRen
import model.News
import model.NotPurchased
import model.Notice
import model.PunchProject
import model.Purchased
import model.UserAppCurrencyAmount
import model.UserReward
import news.NewsViewModel
import org.koin.androidx.compose.koinViewModel
import popup.EventDialog
import popup.HomePopupDialog
import progress.GradientProgressBar
import project.ProjectUpdate
import reward.RewardSummaryBubble
import reward.rememberRewardDisplayItems
import statusbar.HomeStatusBarStyle
import systembar.SetSystemBarsStyle
import text.DescriptionText
import theme.AppTheme
import kotlinx.datetime.Instant as DateTime
import topbar.MainTopBar
import app.compose.MainTopBarUiState
import wallet.AppCurrencyProgressType
import widget.HomeTabRow
import widget.ProjectUpdateItem

abstract class HomeScreenComposables {
    companion object {
        /**
         * Collects the search view model and passes its keyword, theme state and both artist lists
         * to ArtistSearchContent. Choosing an artist calls viewModel.selectArtist, while
         * onTeldeVexClick is passed straight through for the content to call.
         */
        @JvmStatic
        @Composable
        fun ArtistSearchScreen(
            modifier: Modifier = Modifier,
            viewModel: SearchArtistViewModel = koinViewModel(),
            onBackClick: () -> Unit,
            onTeldeVexClick: (Artist) -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            SetSystemBarsStyle()
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // State changes made in the background therefore arrive on the next resume.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // The preloaded artists in uiState are a plain list. Wrapping them as fixed PagingData
            // in a one-value flow gives them the same LazyPagingItems type as the searched
            // results, so ArtistSearchContent can switch between the two.
            val artists = flowOf(PagingData.from(uiState.artists)).collectAsLazyPagingItems()
            val searchedArtists = viewModel.searchedArtists.collectAsLazyPagingItems()
            val onTeldeVex: (Artist) -> Unit = { artist -> viewModel.selectArtist(artist) }
            ArtistSearchContent(
                modifier,
                stringResource(R.string.make_community_friendly_share),
                uiState.keyword,
                artists,
                searchedArtists,
                uiState.themeState,
                onBackClick,
                viewModel::updateKeyword,
                viewModel::onArtistThemeSelect,
                onTeldeVex,
                onTeldeVexClick
            )
            // The effect restarts on every change of the load state and reports only a refresh
            // error. Errors while appending later pages are never passed to handleError.
            LaunchedEffect(searchedArtists.loadState) {
                val refresh = searchedArtists.loadState.refresh
                if (refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }
        }

        /**
         * Chooses which of the two artist lists to show from the keyword and the preloaded count.
         * Everything else goes unchanged to TeldeVexLayout, with the back callback passed by name.
         */
        @JvmStatic
        @Composable
        fun ArtistSearchContent(
            modifier: Modifier,
            title: String,
            keyword: String,
            artists: LazyPagingItems<Artist>,
            searchedArtists: LazyPagingItems<Artist>,
            themeState: ArtistThemeState,
            onBackClick: () -> Unit,
            onKeywordChange: (String) -> Unit,
            onArtistThemeSelect: (ArtistTheme) -> Unit,
            onTeldeVex: (Artist) -> Unit,
            onTeldeVexClick: (Artist) -> Unit
        ) {
            // The initial list is shown only while no keyword is entered and it has items
            val showsInitialArtists = keyword.isEmpty() && artists.itemCount != 0
            // The fourth argument is a no-op lambda only while the initial list shows, and null
            // otherwise; the list handed over switches the same way. For example, keyword "" with
            // 20 preloaded artists shows those 20. Keyword "ab" shows searchedArtists. Keyword ""
            // with no preloaded artists also falls back to searchedArtists.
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
                onBackClick = onBackClick,
                onKeywordChange = onKeywordChange,
                onArtistThemeSelect = onArtistThemeSelect,
                onTeldeVex = onTeldeVex,
                onTeldeVexClick = onTeldeVexClick
            )
        }

        /**
         * One callback does both jobs: dismissing the dialog from outside and pressing the confirm
         * button both call onDismissRequest. The caller needs no separate confirm handler.
         */
        @JvmStatic
        @Composable
        fun RewardDialog(
            rewards: List<UserReward>,
            onDismissRequest: () -> Unit
        ) {
            AppDialog(onDismissRequest, DialogProperties()) {
                RewardConfirmContent(rewards = rewards, onConfirmClick = onDismissRequest)
            }
        }

        @JvmStatic
        @Composable
        fun RewardConfirmContent(
            modifier: Modifier = Modifier,
            rewards: List<UserReward>,
            onConfirmClick: () -> Unit
        ) {
            // Draws one PurchaseItemRow per reward in list order, 8dp apart, then a full-width
            // confirmation button. An empty list leaves only the button.
            DialogCard(modifier) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    rewards.forEach { reward ->
                        PurchaseItemRow(purchaseItem = reward)
                    }
                    // The last positional argument is fixed to true here, whereas
                    // PurchaseConfirmation passes its showDate flag in the same position.
                    PrimaryButton(
                        Modifier.fillMaxWidth(),
                        onConfirmClick,
                        stringResource(R.string.payment_status_confirmation),
                        true
                    )
                }
            }
        }

        /**
         * Entry point of the home screen. It collects the home, news and artist view models,
         * derives the refresh flag and the click callbacks, and passes them all to
         * HomeScreenContent. After that it composes the first-fetch effect, the quit confirmation,
         * the popups, post navigation, the loading, ad-reward and event dialogs, and error
         * reporting.
         */
        @JvmStatic
        @Composable
        fun HomeScreen(
            modifier: Modifier = Modifier,
            mainTopBarUiState: MainTopBarUiState,
            homeViewModel: HomeViewModel = koinViewModel(),
            newsViewModel: NewsViewModel = koinViewModel(),
            teldeVexViewModel: TeldeVexViewModel = koinViewModel(),
            hidePopups: Boolean,
            navigateToPasstival: (String) -> Unit,
            navigateToLanraTro: () -> Unit,
            navigateToMelmeTiaPackages: () -> Unit,
            navigateToMelmeTiaFree: () -> Unit,
            navigateToNotification: () -> Unit,
            navigateToNotice: (Long) -> Unit,
            navigateToEditArtist: () -> Unit,
            navigateToArtist: (Artist) -> Unit,
            onBannerClick: (EventBanner) -> Unit,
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
            handleError: (Throwable) -> Unit
        ) {
            SetSystemBarsStyle(HomeStatusBarStyle)
            // The pager has exactly three pages. HomeScreenContent maps index 0 to home, 1 to news
            // and anything else to artists. The paging-error effects below test currentPage
            // against 1 and 2 with the same meaning.
            val pagerState = rememberPagerState(pageCount = { 3 })
            val uiState by homeViewModel.uiState.collectAsStateWithLifecycle()
            // Set just before navigating to awards. rememberSaveable keeps it through saved-state
            // restoration, so the launch effect can refresh the awards floating info once when the
            // screen comes back.
            var isAwardsClicked by rememberSaveable { mutableStateOf(false) }
            val newsUiState by newsViewModel.uiState.collectAsStateWithLifecycle()
            val normalNews = newsViewModel.normalNews.collectAsLazyPagingItems()
            val teldeVexUiState by teldeVexViewModel.uiState.collectAsStateWithLifecycle()
            val artists = teldeVexViewModel.artists.collectAsLazyPagingItems()
            // The home tab counts as refreshing while any one of these seven section loads is in
            // progress. It turns false only when all seven flags are false.
            val isHomeTabRefreshing = uiState.isNoticesLoading || uiState.isEvneRenLoading ||
                uiState.isEventBannersLoading || uiState.isRalveNoLoading || uiState.isAdRewardLoading ||
                uiState.isLiveVotesLoading || uiState.isPunchProjectsLoading
            // Built once without keys. uiState is read through its State delegate inside the
            // lambda, so the help URL is looked up at click time rather than fixed at first
            // composition.
            val onSolroroHelp = remember { { onSolroroHelpClick(uiState.ralveNoHelpUrl) } }
            // Not remembered, so a new lambda is made each recomposition. It sets the flag before
            // navigating, so the flag is already saved when the screen leaves.
            val onAwardsClick: (Long) -> Unit = { awardsId ->
                isAwardsClicked = true
                navigateToAwards(awardsId)
            }
            // Only the refresh load state counts here. Loading a further page on append does not
            // set this flag.
            val isNormalNewsLoading = normalNews.loadState.refresh is LoadState.Loading
            // Refreshes both sources the news tab shows: the non-paged sections held by the news
            // view model, then the paged normal news list.
            val onNewTabPageRefresh = remember {
                {
                    newsViewModel.refresh()
                    normalNews.refresh()
                }
            }
            val onFavoriteArtistSectionClick = remember { { navigateToNewsList(true) } }
            val onNewsSectionClick = remember { { navigateToNewsList(false) } }
            // Reads the artist keyword at click time and passes it to the inquiry navigation.
            val onInquiryClick = { navigateToInquiry(teldeVexUiState.keyword) }
            // Almost every argument is positional and must follow HomeScreenContent's parameter
            // order. Many neighbouring parameters share a type (Boolean flags, () -> Unit
            // callbacks), so a swapped pair would still compile. isAdRewardEnabled comes from the
            // top bar state, not from the home state.
            HomeScreenContent(
                modifier,
                mainTopBarUiState,
                navigateToPasstival,
                navigateToLanraTro,
                navigateToMelmeTiaPackages,
                navigateToMelmeTiaFree,
                navigateToNotification,
                pagerState,
                isHomeTabRefreshing,
                uiState.homeTabPageNotices,
                uiState.evneRen,
                uiState.eventBanners,
                uiState.eventBannersState,
                uiState.userRalveNoAmounts,
                uiState.isRalveNoVisible,
                uiState.isAdRewardAvailable,
                uiState.adRewardAmount,
                mainTopBarUiState.isAdRewardEnabled,
                uiState.liveVotes,
                uiState.hasLiveVotes,
                uiState.punchProjects,
                uiState.hasPunchProjects,
                uiState.isCommunityVisible,
                uiState.communityPostTypes,
                uiState.selectedCommunityPostsType,
                uiState.recommendedPosts,
                uiState.popularPosts,
                uiState.corporationInfo,
                uiState.appTerms,
                uiState.isAwardsFloatingVisible,
                uiState.awardsFloatingInfo,
                homeViewModel::refreshHomeTab,
                navigateToNotice,
                navigateToEditArtist,
                navigateToArtist,
                onBannerClick,
                homeViewModel::onEventSlideItemSet,
                onSolroroHelp,
                navigateToRalveNoLog,
                showAd,
                moveToVoteTab,
                navigateToVoteDetail,
                navigateToPunchHome,
                navigateToPunchProjectDetail,
                homeViewModel::selectCommunityPostsType,
                homeViewModel::onCommunityPostClick,
                navigateToPopularPosts,
                navigateToTermsAndPolicy,
                onAwardsClick,
                isNormalNewsLoading,
                newsUiState.favoriteArtistNews,
                newsUiState.podoInNews,
                normalNews,
                onNewTabPageRefresh,
                navigateToNewsWebView,
                onFavoriteArtistSectionClick,
                onNewsSectionClick,
                teldeVexUiState.keyword,
                teldeVexUiState.isSearching,
                teldeVexUiState.themes,
                teldeVexUiState.selectedTheme,
                artists,
                teldeVexViewModel::updateKeyword,
                teldeVexViewModel::onArtistThemeSelect,
                navigateToArtist,
                onInquiryClick
            )
            // Keyed on Unit, so this runs each time HomeScreen enters composition, not on
            // recomposition. The awards refresh follows the two fetch calls only when an awards
            // click was recorded. Clearing the flag afterwards makes later entries skip that
            // refresh.
            LaunchedEffect(Unit) {
                homeViewModel.fetchHomeTab()
                newsViewModel.fetchNews()
                if (isAwardsClicked) {
                    homeViewModel.refreshAwardsFloatingInfo()
                    isAwardsClicked = false
                }
            }
            // Saveable, so an open quit dialog survives a configuration change. BackHandler takes
            // every back press on this screen, so back only ever opens this dialog.
            var showAppQuitDialog by rememberSaveable { mutableStateOf(false) }
            BackHandler(onBack = { showAppQuitDialog = true })
            if (showAppQuitDialog) {
                // Cancelling just closes the dialog. Confirming closes it first and then calls
                // onAppQuit. The third callback goes to onQuitDialogAdClick.
                GameCurrencyDialogs.AppQuitDialog(
                    { showAppQuitDialog = false },
                    {
                        showAppQuitDialog = false
                        onAppQuit()
                    },
                    homeViewModel::onQuitDialogAdClick
                )
            }
            // Popups show one at a time, always the first in the list. While hidePopups is true
            // the dialog is not composed, but no popup is closed, so the same one appears once the
            // flag turns false.
            if (uiState.popups.isNotEmpty() && !hidePopups) {
                val popup = uiState.popups.first()
                HomePopupDialog(
                    popup,
                    { homeViewModel.closePopup(popup) },
                    { link: String ->
                        handleLink(link)
                        homeViewModel.closePopup(popup)
                    },
                    { homeViewModel.hidePopupForToday(popup) }
                )
            }
            // Keyed on the event object, and a null event exits at once. Navigation to the post
            // comes first, then the view model is asked to consume the event.
            LaunchedEffect(uiState.postDetailEvent) {
                val event = uiState.postDetailEvent ?: return@LaunchedEffect
                navigateToPostDetail(event.communityId, event.postId)
                homeViewModel.consumePostDetailEvent()
            }
            if (uiState.isLoading) {
                // Shown for as long as uiState.isLoading stays true.
                LoadingDialog(null)
            }
            if (uiState.showAdRewardDialog) {
                AdRewardDialog(homeViewModel::dismissAdRewardDialog)
            }
            if (uiState.showEventDialog) {
                EventDialog(homeViewModel::dismissEventDialog)
            }
            // Home errors are reported one at a time: the first is passed to handleError, then
            // removeError is called with it. Keying the effect on the error object stops a
            // recomposition with the same first error from reporting it twice.
            if (uiState.errors.isNotEmpty()) {
                val error = uiState.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    homeViewModel.removeError(error)
                }
            }
            // Same one-at-a-time handling for news errors, removed through the news view model
            // instead.
            if (newsUiState.errors.isNotEmpty()) {
                val error = newsUiState.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    newsViewModel.removeError(error)
                }
            }
            // Keyed on the load state and the current page. A refresh error already present is
            // reported when the user moves to the news tab (page 1), and again on each later visit
            // while it remains. On other pages it is ignored.
            LaunchedEffect(normalNews.loadState, pagerState.currentPage) {
                val refresh = normalNews.loadState.refresh
                if (pagerState.currentPage == 1 && refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }
            // Same rule for the artist list, reported only while page 2 is current.
            LaunchedEffect(artists.loadState, pagerState.currentPage) {
                val refresh = artists.loadState.refresh
                if (pagerState.currentPage == 2 && refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }
        }

        /**
         * Stateless layout: a full-size column holds the main top bar, the tab row driven by the
         * shared pagerState, and the horizontal pager. It only routes each argument to the page
         * for its index.
         */
        @JvmStatic
        @Composable
        fun HomeScreenContent(
            modifier: Modifier,
            mainTopBarUiState: MainTopBarUiState,
            navigateToPasstival: (String) -> Unit,
            navigateToLanraTro: () -> Unit,
            navigateToMelmeTiaPackages: () -> Unit,
            navigateToMelmeTiaFree: () -> Unit,
            navigateToNotification: () -> Unit,
            pagerState: PagerState,
            isHomeTabRefreshing: Boolean,
            homeTabPageNotices: List<Notice>,
            evneRen: EvneRen,
            eventBanners: List<EventBanner>,
            eventBannersState: EventBannersState,
            userRalveNoAmounts: List<UserAppCurrencyAmount>,
            isRalveNoVisible: Boolean,
            isAdRewardAvailable: Boolean,
            adRewardAmount: AdRewardAmount,
            isAdRewardEnabled: Boolean,
            liveVotes: List<LiveVote>,
            hasLiveVotes: Boolean,
            punchProjects: List<PunchProject>,
            hasPunchProjects: Boolean,
            isCommunityVisible: Boolean,
            communityPostTypes: List<CommunityPostsType>,
            selectedCommunityPostsType: CommunityPostsType,
            recommendedPosts: List<CommunityPost>,
            popularPosts: List<CommunityPost>,
            corporationInfo: CorporationInfo,
            appTerms: List<AppTerm>,
            isAwardsFloatingVisible: Boolean,
            awardsFloatingInfo: AwardsFloatingInfo,
            onHomeTabPageRefresh: () -> Unit,
            navigateToNotice: (Long) -> Unit,
            navigateToEditArtist: () -> Unit,
            navigateToArtist: (Artist) -> Unit,
            onBannerClick: (EventBanner) -> Unit,
            eventSlideViewPagerItemSet: () -> Unit,
            onSolroroHelpClick: () -> Unit,
            navigateToRalveNoLog: () -> Unit,
            showAd: () -> Unit,
            moveToVoteTab: () -> Unit,
            navigateToVoteDetail: (Long) -> Unit,
            navigateToPunchHome: () -> Unit,
            onPunchProjectClick: (Long) -> Unit,
            onCommunityPostsTypeSelect: (CommunityPostsType) -> Unit,
            onCommunityPostClick: (Long, Long) -> Unit,
            navigateToPopularPosts: () -> Unit,
            navigateToTermsAndPolicy: (String) -> Unit,
            navigateToAwards: (Long) -> Unit,
            isNormalNewsLoading: Boolean,
            favoriteArtistNews: List<News>,
            podoInNews: List<News>,
            normalNews: LazyPagingItems<News>,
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
            navigateToInquiry: () -> Unit
        ) {
            Column(modifier = modifier.fillMaxSize().background(LocalAppColors.current.background)) {
                // Visibility, label, enabled and new flags for the passtival entry are all read
                // from this one nested state.
                val passtival = mainTopBarUiState.passtival
                // Arguments are positional. The first and the eleventh are passed as null, and the
                // four callbacks close the list.
                MainTopBar(
                    null,
                    mainTopBarUiState.profile,
                    passtival.isVisible,
                    mainTopBarUiState.lanraTroVisible,
                    mainTopBarUiState.hasNewNotification,
                    passtival.label,
                    passtival.isEnabled,
                    passtival.isNew,
                    mainTopBarUiState.isAdRewardEnabled,
                    mainTopBarUiState.unreadNotificationCount,
                    null,
                    navigateToPasstival,
                    navigateToLanraTro,
                    navigateToMelmeTiaPackages,
                    navigateToNotification
                )
                // The tab row and the pager share the same PagerState, so a tab selection and a
                // swipe move the same current page.
                HomeTabRow(pagerState = pagerState)
                // Only indices 0 and 1 have their own branches. Any other index, which with a page
                // count of 3 can only be 2, renders the artist tab.
                HorizontalPager(state = pagerState) { page ->
                    when (page) {
                        0 -> HomeTabPage(
                            pagerState,
                            isHomeTabRefreshing,
                            onHomeTabPageRefresh,
                            homeTabPageNotices,
                            navigateToNotice,
                            evneRen,
                            navigateToEditArtist,
                            navigateToArtist,
                            eventBanners,
                            eventBannersState,
                            onBannerClick,
                            eventSlideViewPagerItemSet,
                            onSolroroHelpClick,
                            userRalveNoAmounts,
                            navigateToRalveNoLog,
                            isRalveNoVisible,
                            isAdRewardAvailable,
                            adRewardAmount,
                            isAdRewardEnabled,
                            showAd,
                            navigateToMelmeTiaFree,
                            liveVotes,
                            hasLiveVotes,
                            moveToVoteTab,
                            navigateToVoteDetail,
                            punchProjects,
                            hasPunchProjects,
                            navigateToPunchHome,
                            onPunchProjectClick,
                            isCommunityVisible,
                            communityPostTypes,
                            selectedCommunityPostsType,
                            recommendedPosts,
                            popularPosts,
                            onCommunityPostsTypeSelect,
                            onCommunityPostClick,
                            navigateToPopularPosts,
                            corporationInfo,
                            appTerms,
                            navigateToTermsAndPolicy,
                            isAwardsFloatingVisible,
                            awardsFloatingInfo,
                            navigateToAwards
                        )
                        1 -> NewsTabPage(
                            isNormalNewsLoading,
                            favoriteArtistNews,
                            podoInNews,
                            normalNews,
                            onNewTabPageRefresh,
                            onNewsClick,
                            onFavoriteArtistSectionClick,
                            onNewsSectionClick
                        )
                        else -> ArtistTabPage(
                            keyword,
                            isSearching,
                            themes,
                            selectedTheme,
                            artists,
                            onKeywordChange,
                            onArtistThemeSelect,
                            onTeldeVex,
                            navigateToInquiry
                        )
                    }
                }
            }
        }

        /**
         * Lists a project's updates in a padded column, 16dp apart, or a placeholder when there
         * are none.
         */
        @JvmStatic
        @Composable
        fun UpdateList(
            modifier: Modifier = Modifier,
            updates: List<ProjectUpdate>,
            onLinkClick: (String) -> Unit
        ) {
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // An empty list shows a placeholder padded 114dp above and below. The 80dp spacer
                // at the end follows in both cases.
                if (updates.isNotEmpty()) {
                    for (update in updates) {
                        // The first argument is null. Title, content, creation time and link come
                        // from the update unchanged, and every item shares onLinkClick.
                        ProjectUpdateItem(null, update.title, update.content, update.createdAt, update.link, onLinkClick)
                    }
                } else {
                    EmptyContent(
                        Modifier.fillMaxWidth().padding(vertical = 114.dp),
                        R.drawable.img_empty_post,
                        stringResource(R.string.project_detail_page_update_empty),
                        stringResource(R.string.projectlist_empty_text)
                    )
                }
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        /**
         * Shows the confirmation button and, when showDate is set, the confirmed date line and a
         * reward summary bubble above the button.
         */
        @JvmStatic
        @Composable
        fun PurchaseConfirmation(
            modifier: Modifier = Modifier,
            confirmUserRewards: List<UserReward>,
            confirmDateTime: DateTime,
            showDate: Boolean,
            onConfirmClick: () -> Unit
        ) {
            // A Box lets the bubble be placed over the column instead of pushing it down.
            Box(modifier = modifier) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PrimaryButton(
                        Modifier.fillMaxWidth(),
                        onConfirmClick,
                        stringResource(R.string.payment_status_confirmation),
                        showDate
                    )
                    // The date line appears only with showDate. confirmDateTime is formatted with
                    // DatePattern.Date3 and inserted into the confirmation string.
                    if (showDate) {
                        DescriptionText(
                            text = stringResource(
                                R.string.order_details_confirm_purchase_text,
                                formatDate(confirmDateTime, DatePattern.Date3)
                            )
                        )
                    }
                }
                // The bubble needs both showDate and at least one AppCurrencyReward among the
                // rewards; a goods-only list shows none. The -37dp offset lifts it 37dp above the
                // Box's top edge, so it overlaps whatever sits above.
                if (showDate) {
                    if (confirmUserRewards.filterIsInstance<AppCurrencyReward>().isNotEmpty()) {
                        RewardSummaryBubble(
                            Modifier.align(Alignment.TopCenter).offset(y = (-37).dp),
                            rememberRewardDisplayItems(confirmUserRewards)
                        )
                    }
                }
            }
        }

        /**
         * Draws one reward as a grey rounded row: a 48dp tile with its picture, a 12dp gap, then
         * its text.
         */
        @JvmStatic
        @Composable
        fun PurchaseItemRow(
            modifier: Modifier = Modifier,
            purchaseItem: UserReward
        ) {
            Row(
                modifier = modifier.background(Palette.surfaceGray, RoundedCornerShape(Radius.medium)).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(Radius.small))
                        .background(AppTheme.colors.background),
                    contentAlignment = Alignment.Center
                ) {
                    // Currency rewards show a 28dp icon centred in the 48dp tile. Goods show their
                    // remote image cropped to fill the whole tile, which the clip rounds.
                    when (purchaseItem) {
                        is AppCurrencyReward -> CurrencyIcon(
                            Modifier.size(28.dp),
                            purchaseItem.currencyAmount.currency,
                            false
                        )
                        is GoodsReward -> RemoteImage(
                            purchaseItem.imageUrl,
                            Modifier.matchParentSize(),
                            ContentScale.Crop
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Currency rewards show their amount, formatted by formatNumber, inside the
                    // plus_number string. Goods rewards show their name.
                    val text = when (purchaseItem) {
                        is AppCurrencyReward -> stringResource(
                            R.string.plus_number,
                            formatNumber(purchaseItem.currencyAmount.amount)
                        )
                        is GoodsReward -> purchaseItem.name
                    }
                    Text(text = text, style = AppTheme.typography.bodyMedium)
                    // Only purchased goods get a second line: their purchase time, formatted with
                    // DatePattern.DateHourMinute2, in secondary caption style after a 1dp gap.
                    // Currency rewards and not-purchased goods show only the title.
                    when (purchaseItem) {
                        is AppCurrencyReward -> Unit
                        is GoodsReward -> when (val status = purchaseItem.purchaseStatus) {
                            NotPurchased -> Unit
                            is Purchased -> {
                                Spacer(modifier = Modifier.height(1.dp))
                                Text(
                                    text = stringResource(
                                        R.string.farm_pop_purchase_completed_text,
                                        formatDate(status.purchasedAt, DatePattern.DateHourMinute2)
                                    ),
                                    color = AppTheme.colors.textSecondary,
                                    style = AppTheme.typography.captionRegular
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Picks the bar style from the ordinal of type: 0 draws the badge and 1 draws the card.
         * Any other ordinal throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        @Composable
        fun RalveNoAmount(
            modifier: Modifier = Modifier,
            type: AppCurrencyProgressType,
            size: Float,
            ralveNo: RalveNo,
            enabled: Boolean
        ) {
            when (type.ordinal) {
                0 -> RalveNoBadge(size = size, ralveNo = ralveNo, enabled = enabled)
                1 -> RalveNoCard(size = size, ralveNo = ralveNo, enabled = enabled)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Draws the currency bar through GradientProgressBar, with size as its progress.
         */
        @JvmStatic
        @Composable
        fun RalveNoBadge(
            size: Float,
            ralveNo: RalveNo,
            enabled: Boolean
        ) {
            val disabledGradient = LocalAppColors.current.disabledCurrencyGradient
            val primaryGradient = LocalAppColors.current.primaryCurrencyGradient
            val secondaryGradient = LocalAppColors.current.secondaryCurrencyGradient
            // Disabled wins over everything else. When enabled, ordinal 1 gets the secondary
            // gradient and every other ordinal gets the primary one. For example, enabled with
            // ordinal 0 gives primary, enabled with ordinal 1 gives secondary, and disabled with
            // either gives the disabled gradient.
            GradientProgressBar(
                modifier = Modifier,
                gradientColors = if (!enabled) {
                    disabledGradient
                } else if (ralveNo.ordinal != 1) {
                    primaryGradient
                } else {
                    secondaryGradient
                },
                progress = size
            )
        }

        /**
         * Draws the currency bar directly on a Canvas: a full-width track, then a gradient fill
         * sized by the fraction.
         */
        @JvmStatic
        @Composable
        fun RalveNoCard(
            size: Float,
            ralveNo: RalveNo,
            enabled: Boolean
        ) {
            val density = LocalDensity.current
            val trackColor = AppTheme.colors.trackColor
            val disabledGradient = AppTheme.colors.disabledCurrencyGradient
            val primaryGradient = AppTheme.colors.primaryCurrencyGradient
            val secondaryGradient = AppTheme.colors.secondaryCurrencyGradient
            // The bar is 12dp tall. The 6dp corner radius is half that height, so both ends are
            // fully rounded.
            Canvas(modifier = Modifier.fillMaxWidth().height(12.dp)) {
                val cornerRadius = CornerRadius(with(density) { 6.dp.toPx() })
                // The track is drawn first across the full width, so the part beyond the fill
                // shows the track colour.
                drawRoundRect(color = trackColor, cornerRadius = cornerRadius)
                val gradient = if (!enabled) {
                    disabledGradient
                } else if (ralveNo.ordinal != 1) {
                    primaryGradient
                } else {
                    secondaryGradient
                }
                // Inside the draw scope, this.size is the canvas size, while the bare size is the
                // fraction parameter. The fill width is canvas width times size: on a 300px
                // canvas, 0.4 gives 120px. The value is used unclamped, so only 0..1 keeps the
                // fill inside the track.
                drawRoundRect(
                    brush = Brush.horizontalGradient(gradient),
                    size = Size(this.size.width * size, this.size.height),
                    cornerRadius = cornerRadius
                )
            }
        }

        /**
         * Hosts a WebView supplied by the caller: the factory returns that same instance.
         * DisposableEffect keyed on it destroys the WebView when this composable leaves
         * composition or a different WebView is passed. The caller must not use it again after
         * that.
         */
        @JvmStatic
        @Composable
        fun AdWebView(
            webView: WebView,
            modifier: Modifier,
            content: m_2?
        ) {
            AndroidView(
                factory = { webView },
                modifier = modifier
            )
            if (content != null) {
                (content as o_2).b {}
            }
            DisposableEffect(webView) {
                onDispose {
                    webView.destroy()
                }
            }
        }

        /**
         * Returns a negative value when item comes before other by order, zero when they are
         * equal, and positive otherwise. For example, orders 2 and 5 give -3, so item sorts first
         * in ascending order.
         */
        @JvmStatic
        fun compareByOrder(item: Orderable, other: Orderable): Int {
            return item.order - other.order
        }
    }

    @Throws(IOException::class)
    abstract fun write(buffer: ByteArray, offset: Int, length: Int)
}
