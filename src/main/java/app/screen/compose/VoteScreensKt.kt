/*
 * Builds the sign-up artist picker and the vote detail screen from view-model state, and adds
 * mapping and helper functions. The route composables, SignUpTeldeVexRoute and showVoteScreen,
 * collect view-model flows and pass plain values and callbacks down to stateless screen
 * composables. They also show dialogs, loading overlays and one-shot effects; each reported error
 * goes to handleError and is then acknowledged back to its view model. The vote screen nests a
 * pull-to-refresh layout, the detail content and a header made of thumbnail, title, rewards, guide
 * and search field. The MutableScatterMap extensions keep, for each key, either one scope or a set
 * of scopes, and the converters turn network models into UI or domain models.
 */
package app.screen.compose

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import app.punch.orderdetail.ScreenComponents.Companion.ThemeSelectionScreen as TeldeVexContent
import app.artist.SelectedArtistState
import border.outlinedBorder
import button.RoundedButton
import app.currency.toPodoType as offerwallCategoryOf
import com.bumptech.glide.LiveCertificateDialogs
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.i_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2
import community.CommunityItem
import components.ImageComponent
import components.NestedComponent
import components.TextComponent
import dialog.HeaderComposables.MessageDialog
import app.quatelin.model.DicePrize
import app.quatelin.model.DiceRushResult
import divider.SectionDivider
import emailerror.NoEmailErrorDialog
import app.home.ui.MessageWithIcon as EmptyContent
import app.ui.compose4.buildResizedUrl as buildImageUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.mrec.toReward as toPrizeType
import app.model.Artist
import app.model.ArtistTheme
import app.model.EltetecFinance as FinanceOfferwall
import app.model.DefaultProviderMarker as NoPrize
import app.model.OfferMarker as OfferwallLanding
import model.VoteImage
import model.toVoteImage
import app.model.Web as WebLanding
import model.offerwallProviderOf
import network.community.model.JoinType
import network.community.model.MemberGrade
import network.community.model.NetworkCommunityItem
import app.model3.OfferwallInfo
import org.koin.compose.viewmodel.koinViewModel
import project.PunchProjectDetailInfo
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import refresh.PullRefreshLayout
import app.network.model.NetworkOfferwallInfo
import app.network.model.NetworkQuateLinDiceRushResult
import render.Renderer
import search.SearchTextField
import app.artist.TeldeVexState as ArtistSelectState
import share.LocalShareHandler
import share.ShareResultEffect
import share.ShareType
import loading.LoadingIndicator
import shared.offerwallLandingOf
import sheet.CandidateBottomSheet
import kr.landebex.solroro.feature.signup.SignUpViewModel
import signupartist.SignUpTeldeVexDescription
import signupartist.SignUpTeldeVexFooter
import statusbar.SetStatusBarColor
import app.theme.AppColors
import theme.LocalAppTypography
import thumbnail.VoteThumbnail
import kotlinx.datetime.Instant as DateTime
import topbar.TopBarHeight
import app.vote.model.LiveVoteCertificateInfo as LiveCertificate
import app.vote.model.VoteRankingItem
import app.vote.model.VoteReward
import app.model.RewardMarker as VoteStatus
import app.network.vote.VoteType
import app.vote.model.GridItem as VoteViewType
import app.cheering.HideCandidate
import app.cheering.NavigateToLiveCertificate
import votedetail.LiveCertificateButtonContent
import app.cheering.ShowCandidate
import app.model.InProgress
import app.cheering.VoteDetailContent
import votedetail.VoteTitleIcon
import app.cheering.VoteViewModel
import votedialog.VoteEndedDialog

/**
 * Cancelable message dialog whose confirm action is the caller's onDismissRequest, so the caller
 * must clear whatever state keeps it visible.
 */
@Composable
fun ForbiddenWordsDialog(onDismissRequest: () -> Unit) {
    MessageDialog(
        message = stringResource(R.string.popup_forbidden_words),
        cancelable = true,
        onConfirm = onDismissRequest,
    )
}

/**
 * Empty-result placeholder with a fixed 70 dp of vertical padding; the caller's modifier is
 * applied before that padding.
 */
@Composable
fun SearchNoResults(modifier: Modifier = Modifier) {
    EmptyContent(
        modifier.fillMaxWidth().padding(vertical = 70.dp),
        R.drawable.ic_none_search,
        stringResource(R.string.search_no_results),
        stringResource(R.string.guide_retry_search_keyword),
    )
}

/**
 * SignUpViewModel must be passed in, while SearchArtistViewModel defaults to a Koin instance. The
 * sign-up view model owns the request, loading, dialog and error state; the search view model owns
 * keyword, theme, selection and the paged artist results.
 */
@Composable
fun SignUpTeldeVexRoute(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    signUpViewModel: SignUpViewModel,
    searchArtistViewModel: SearchArtistViewModel = koinViewModel(),
    handleError: (Throwable) -> Unit,
) {
    SetStatusBarColor()
    // These flows are collected with the lifecycle, so values stop updating while the screen is
    // below the started state.
    val signUpUiState by signUpViewModel.uiState.collectAsStateWithLifecycle()
    val uiState by searchArtistViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val isSearching by searchArtistViewModel.isLoading.collectAsStateWithLifecycle()
    val themes by searchArtistViewModel.themes.collectAsStateWithLifecycle()
    // Paging results are exposed as LazyPagingItems; their loadState drives the error effect
    // below.
    val artists = searchArtistViewModel.searchResults.collectAsLazyPagingItems()

    // The dialog stays composed for as long as showNoEmailErrorDialog is true; its callback
    // reports back to the view model.
    if (signUpUiState.showNoEmailErrorDialog) {
        NoEmailErrorDialog(signUpViewModel::noEmailErrorDialogShown)
    }
    SignUpTeldeVexScreen(
        modifier = modifier,
        keyword = uiState.keyword,
        isSearching = isSearching,
        themes = themes,
        selectedTheme = uiState.selectedTheme,
        artists = artists,
        selectState = uiState.selectState,
        onNavigationClick = onNavigationClick,
        onKeywordChange = searchArtistViewModel::setSearchText,
        onArtistThemeSelect = searchArtistViewModel::selectTheme,
        onTeldeVex = searchArtistViewModel::selectArtist,
        onCompleteClick = signUpViewModel::signUp,
    )
    // Composed after the screen, so it is drawn only while a sign-up request is loading and does
    // not replace the screen.
    if (signUpUiState.isLoading) {
        LoadingIndicator()
    }
    // The effect restarts whenever loadState changes, but only a refresh error is reported; append
    // and prepend errors are not handled here.
    LaunchedEffect(artists.loadState) {
        val refreshState = artists.loadState.refresh
        if (refreshState is LoadState.Error) {
            handleError(refreshState.error)
        }
    }
    // Only the first queued error is handled. The effect is keyed on that error, so handleError
    // runs once for it; if errorShown removes it, the next error becomes first and starts its own
    // effect, which reports errors one at a time in list order.
    if (signUpUiState.errors.isNotEmpty()) {
        val error = signUpUiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            signUpViewModel.errorShown(error)
        }
    }
}

/**
 * Stateless adapter onto the shared theme-selection content, with the choose-artist title, an
 * empty header, and sign-up description and footer. A null keyword is shown as an empty string,
 * and isSearching becomes isSearchMode.
 */
@Composable
fun SignUpTeldeVexScreen(
    modifier: Modifier = Modifier,
    keyword: String?,
    isSearching: Boolean,
    themes: List<ArtistTheme>,
    selectedTheme: ArtistTheme?,
    artists: LazyPagingItems<Artist>,
    selectState: ArtistSelectState,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onArtistThemeSelect: (ArtistTheme) -> Unit,
    onTeldeVex: (Artist) -> Unit,
    onCompleteClick: (Artist) -> Unit,
) {
    // The completion callback of the content reports a state object; only the artist inside the
    // SelectedArtistState reaches onCompleteClick.
    TeldeVexContent(
        modifier = modifier,
        title = AnnotatedString(stringResource(R.string.choose_artist)),
        header = {},
        description = { SignUpTeldeVexDescription() },
        footer = { SignUpTeldeVexFooter() },
        keyword = keyword.orEmpty(),
        isSearchMode = isSearching,
        themes = themes,
        selectedTheme = selectedTheme,
        artists = artists,
        selectState = selectState,
        onNavigationClick = onNavigationClick,
        onKeywordChange = onKeywordChange,
        onArtistThemeSelect = onArtistThemeSelect,
        onTeldeVex = onTeldeVex,
        onCompleteClick = { onCompleteClick((it as SelectedArtistState).artist) },
    )
}

/**
 * Lays out a project detail tab. The order is the title, the product notice section marked as the
 * first section, one DetailInfoRow for each detailInfos entry in list order, and an 80 dp bottom
 * spacer. With an empty list, only the title, notice and spacer appear.
 */
@Composable
fun showTabContent(
    modifier: Modifier = Modifier,
    title: String?,
    productNotice: PunchProjectDetailSectionLabelAndTexts?,
    detailInfos: List<PunchProjectDetailInfo>,
) {
    Column(modifier) {
        ProjectDetailTitle(title = title)
        ProductNoticeSection(
            label = stringResource(R.string.project_detail_page_product_notice),
            content = productNotice,
            isFirst = true,
        )
        detailInfos.forEach { info ->
            DetailInfoRow(label = info.label, text = info.text)
        }
        Spacer(Modifier.height(80.dp))
    }
}

/**
 * Both dividers sit in the same Box, so they overlap at its top-start corner instead of stacking
 * vertically.
 */
@Composable
private fun showSpacedDivider(modifier: Modifier = Modifier) {
    Box(modifier) {
        SectionDivider()
        HorizontalDivider(color = AppColors.Line)
    }
}

/**
 * The caller's modifier comes first, so any padding it carries sits outside the 420 dp width cap
 * and the 14 dp rounded clip.
 */
@Composable
private fun showVotePage(modifier: Modifier, type: VoteType, image: VoteImage?) {
    VoteThumbnail(
        modifier.sizeIn(maxWidth = 420.dp).clip(RoundedCornerShape(14.dp)),
        type,
        image,
    )
}

/**
 * Stateless header that scrolls with the vote content. From top to bottom it shows the backdrop
 * with thumbnail, the title, rewards when there are any, an optional live-certificate button, the
 * collapsible guide, a divider and the artist search field. Guide expansion and search text come
 * from the caller, and changes leave only through the callbacks.
 */
@Composable
private fun VoteDetailHeader(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    title: String,
    rewards: List<VoteReward>,
    imageSubmitLimitDateTime: DateTime,
    type: VoteType,
    image: VoteImage?,
    guideHtmlData: String,
    isGuideExpanded: Boolean,
    showLiveCertificateButton: Boolean,
    searchKeyword: String?,
    onLiveCertificateClick: () -> Unit,
    onVoteGuideSectionClick: (Boolean) -> Unit,
    onSearchKeywordChange: (String) -> Unit,
    onReviewClick: (String) -> Unit,
) {
    Column(modifier) {
        // Backdrop and thumbnail share one Box. The backdrop's height is applied inside the
        // status-bar padding, so with a 24 dp status bar it is 222 dp tall and colored to the very
        // top. A taller thumbnail makes the Box grow.
        Box {
            // Colored backdrop behind the status bar and the thumbnail
            Box(
                Modifier
                    .background(backgroundColor)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .height(198.dp)
            )
            // The thumbnail is centered in the Box but pushed below the status bar and the top
            // bar, with 16 dp side margins.
            showVotePage(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(top = TopBarHeight)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                type = type,
                image = image,
            )
        }
        // The title is drawn with its leading inline icon.
        showImagePlaceholder(text = title)
        // The reward section is skipped entirely for an empty list.
        if (rewards.isNotEmpty()) {
            VoteRewardSection(
                rewards = rewards,
                image = image,
                imageSubmitLimitDateTime = imageSubmitLimitDateTime,
                onReviewClick = onReviewClick,
            )
        }
        // Full-width 53 dp button with 16 dp side and 8 dp vertical padding; showVoteScreen
        // enables it from uiState.hasPendingVote.
        if (showLiveCertificateButton) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                RoundedButton(
                    modifier = Modifier.fillMaxWidth().height(53.dp),
                    onClick = onLiveCertificateClick,
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = AppColors.ButtonBackground,
                    border = outlinedBorder(AppColors.Border, 1),
                    content = { LiveCertificateButtonContent() },
                )
            }
        }
        // Expansion is controlled by the caller; the click callback receives a Boolean that the
        // caller stores.
        VoteGuideSection(
            guideHtmlData = guideHtmlData,
            isExpanded = isGuideExpanded,
            onClick = onVoteGuideSectionClick,
        )
        showSpacedDivider()
        // The field may receive a null value; each edit goes straight to onSearchKeywordChange.
        SearchTextField(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 8.dp),
            value = searchKeyword,
            placeholder = stringResource(R.string.vote_page_find_artist),
            onValueChange = onSearchKeywordChange,
        )
    }
}

/**
 * Route for one vote. It collects the view model's uiState and the guide-expansion flow held on
 * VoteViewModel itself, and refreshes once when it enters composition. It maps voteDetail into
 * VoteDetailScreen, then adds the loading overlay, dialogs, the candidate sheet and one-shot
 * effects for navigation and errors.
 */
@Composable
fun showVoteScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    navigateToComments: (String, String) -> Unit,
    navigateToArtist: (Long) -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    navigateToLiveCertificate: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SetStatusBarColor()
    val coroutineScope = rememberCoroutineScope()
    // The current activity is needed by shareHandler.share below.
    val activity = LocalActivity.current as Activity
    val shareHandler = LocalShareHandler.current
    // Share results of type Galnenor are reported to viewModel.onVoteShared.
    ShareResultEffect(shareHandler, ShareType.Galnenor, viewModel::onVoteShared)
    // Keyed on Unit, so refresh runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Read from VoteViewModel rather than the instance, and indexed by vote id below, so a guide's
    // expanded state is stored for each vote.
    val guideExpandedStates by VoteViewModel.guideExpandedStates.collectAsStateWithLifecycle()
    // Set only by onTimerFinish and never reset here, so once the timer ends the ended dialog
    // stays up until the screen leaves composition.
    var showVoteEndedDialog by remember { mutableStateOf(false) }
    val vote = uiState.voteDetail
    // Falls back to the default color when the hex value cannot be parsed
    val backgroundColor = remember(vote.topBackgroundColor) {
        // Parsing reruns only when topBackgroundColor changes, because the string is the remember
        // key; for example, "#1A2B3C" becomes an opaque color.
        runCatching { Color(android.graphics.Color.parseColor(vote.topBackgroundColor)) }
            .getOrDefault(AppColors.VoteBackground)
    }

    // A vote with no stored guide choice starts expanded, and rewards keep only the VoteReward
    // instances from voteRewards.
    VoteDetailScreen(
        modifier = modifier,
        isLoaded = uiState.isInit,
        isRefreshing = uiState.isRefreshing,
        type = vote.type,
        image = vote.state.toVoteImage(),
        showLiveCertificateButton = uiState.hasPendingVote,
        backgroundColor = backgroundColor,
        title = vote.title,
        rewards = vote.voteRewards.filterIsInstance<VoteReward>(),
        imageSubmitLimitDateTime = vote.imageSubmitLimitDateTime,
        guideHtmlData = vote.guideHtmlData,
        isGuideExpanded = guideExpandedStates[vote.id] ?: true,
        searchKeyword = uiState.searchKeyword,
        viewType = vote.viewType,
        rankingItems = uiState.voteRankings,
        status = vote.state,
        onRefresh = viewModel::refresh,
        onSearchKeywordChange = viewModel::onSearchKeywordChange,
        onNavigationClick = onNavigationClick,
        onLiveCertificateClick = viewModel::onLiveCertificateClick,
        onCommentsClick = { navigateToComments(vote.id, vote.title) },
        onSharingClick = {
            coroutineScope.launch {
                // share suspends, so it runs in the composition-bound scope and is cancelled if
                // the screen leaves composition.
                shareHandler.share(activity, ShareType.Galnenor, vote.shareLink)
            }
        },
        onTimerFinish = { showVoteEndedDialog = true },
        onVoteGuideSectionClick = { isExpanded -> VoteViewModel.setGuideExpanded(vote.id, isExpanded) },
        onReviewClick = onLinkClick,
        navigateToArtist = navigateToArtist,
        onLinkClick = onLinkClick,
        onCandidateClick = viewModel::onVotingClick,
    )
    // One overlay covers both requests, so it shows while either the voting-info request or the
    // share-mission report is running.
    if (uiState.isVotingInfoRequesting || uiState.isShareVoteMissionReporting) {
        LoadingIndicator()
    }
    // The ended dialog's action is onNavigationClick, which takes the user off the screen.
    if (showVoteEndedDialog) {
        VoteEndedDialog(onNavigationClick)
    }
    // Shown while the flag is set; its callback is passed to
    // viewModel.emptyLiveCertificateDialogShown.
    if (uiState.showEmptyLiveCertificateDialog) {
        LiveCertificateDialogs.EmptyLiveCertificateDialog(viewModel::emptyLiveCertificateDialogShown)
    }
    // Keyed on the event, so a given event triggers navigation once while it stays in the state. The
    // view model is told only after navigation has been requested.
    val liveCertificateEvent = uiState.events.firstOrNull()
    // Only the first event is checked, so a NavigateToLiveCertificate that sits behind an event of
    // another type is not acted on until it becomes first.
    if (liveCertificateEvent is NavigateToLiveCertificate) {
        LaunchedEffect(liveCertificateEvent) {
            navigateToLiveCertificate(liveCertificateEvent.voteId)
            viewModel.liveCertificatesNavigated()
        }
    }
    // A ShowCandidate state opens the bottom sheet for its votingInfo. Voting is enabled only
    // while the vote state is InProgress. HideCandidate draws nothing.
    when (val candidateSheet = uiState.votingModalBottomSheetState) {
        is ShowCandidate -> CandidateBottomSheet(
            candidate = candidateSheet.votingInfo,
            isVotable = vote.state is InProgress,
            onDismissRequest = { viewModel.hideCandidateSheet() },
            navigateToMelmeTiaPackage = navigateToMelmeTiaPackage,
            onRefresh = viewModel::refresh,
            navigateToLiveCertificate = navigateToLiveCertificate,
            handleError = handleError,
        )
        HideCandidate -> Unit
    }
    // Same one-at-a-time error handling as in the sign-up route: report the first error, then
    // acknowledge it with errorShown.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * Stateless layout. PullRefreshLayout fills the available space and places its indicator below the
 * status-bar inset. The content receives the rankings, status, view type and only the image URL,
 * which is null when image is null. The header slot receives the full VoteImage together with the
 * header parameters.
 */
@Composable
fun VoteDetailScreen(
    modifier: Modifier = Modifier,
    isLoaded: Boolean,
    isRefreshing: Boolean,
    type: VoteType,
    image: VoteImage?,
    showLiveCertificateButton: Boolean,
    backgroundColor: Color,
    title: String,
    rewards: List<VoteReward>,
    imageSubmitLimitDateTime: DateTime,
    guideHtmlData: String,
    isGuideExpanded: Boolean,
    searchKeyword: String?,
    viewType: VoteViewType,
    rankingItems: List<VoteRankingItem>,
    status: VoteStatus?,
    onRefresh: () -> Unit,
    onSearchKeywordChange: (String) -> Unit,
    onNavigationClick: () -> Unit,
    onLiveCertificateClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onSharingClick: () -> Unit,
    onTimerFinish: () -> Unit,
    onVoteGuideSectionClick: (Boolean) -> Unit,
    onReviewClick: (String) -> Unit,
    navigateToArtist: (Long) -> Unit,
    onLinkClick: (String) -> Unit,
    onCandidateClick: (VoteRankingItem) -> Unit,
) {
    PullRefreshLayout(
        modifier = modifier.fillMaxSize(),
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        indicatorTopPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
        content = {
            VoteDetailContent(
                isLoaded = isLoaded,
                modifier = Modifier,
                status = status,
                viewType = viewType,
                image = image?.url,
                navigateToArtist = navigateToArtist,
                onLinkClick = onLinkClick,
                onCandidateClick = onCandidateClick,
                onNavigationClick = onNavigationClick,
                onCommentsClick = onCommentsClick,
                onSharingClick = onSharingClick,
                onTimerFinish = onTimerFinish,
                rankingItems = rankingItems,
                header = {
                    VoteDetailHeader(
                        backgroundColor = backgroundColor,
                        title = title,
                        rewards = rewards,
                        imageSubmitLimitDateTime = imageSubmitLimitDateTime,
                        type = type,
                        image = image,
                        guideHtmlData = guideHtmlData,
                        isGuideExpanded = isGuideExpanded,
                        showLiveCertificateButton = showLiveCertificateButton,
                        searchKeyword = searchKeyword,
                        onLiveCertificateClick = onLiveCertificateClick,
                        onVoteGuideSectionClick = onVoteGuideSectionClick,
                        onSearchKeywordChange = onSearchKeywordChange,
                        onReviewClick = onReviewClick,
                    )
                },
            )
        },
    )
}

/**
 * Renders text as a centered headline that begins with a vote-title icon, at most two lines with
 * an ellipsis, and no wider than 262 dp inside 56 dp side padding.
 */
@Composable
private fun showImagePlaceholder(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 56.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The title starts with an inline icon
        val annotatedText = buildAnnotatedString {
            appendInlineContent("image")
            append(text)
        }
        val typography = LocalAppTypography.current
        // Remembered without keys, so the map is built once per call site. Its "image" key must
        // match the id given to appendInlineContent, or the icon is not drawn. The placeholder is
        // 18 sp wide and 14 sp tall, centered on the text line.
        val inlineContent = remember {
            mapOf(
                "image" to InlineTextContent(
                    Placeholder(18.sp, 14.sp, PlaceholderVerticalAlign.TextCenter),
                ) { VoteTitleIcon() }
            )
        }
        Text(
            text = annotatedText,
            modifier = Modifier.widthIn(max = 262.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent,
            style = typography.headline,
        )
    }
}

/**
 * Hosts a view in a Box and wires it to the given view model. The block passed to LaunchedEffect
 * and the pointer-input handler are both objects returned by calls on that view model, cast to
 * suspend lambdas. The optional overlay receives the BoxScope, the current value collected from
 * viewModel.k.i, and the two privacy-icon callbacks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun showDecContainer(
    viewModel: c_2,
    onClick: () -> Unit,
    overlay: (@Composable BoxScope.(s_2, () -> Unit, () -> Unit) -> Unit)?,
    modifier: Modifier,
) {
    // Keyed on Unit, so this block starts once when the container enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit, block = i_2(viewModel, null) as suspend CoroutineScope.() -> Unit)
    Box(modifier) {
        // The "DECContainer" test tag and the pointer handler are both on the modifier handed to
        // a0_2.a, together with three values read from the view model.
        a0_2.a(
            Modifier
                .testTag("DECContainer")
                .pointerInput(Unit, j_2(onClick, viewModel, null) as suspend PointerInputScope.() -> Unit),
            viewModel.h,
            viewModel.i,
            viewModel.j,
        )
        // No overlay is drawn when overlay is null; the collected value is read during
        // composition, so every new emission recomposes the overlay.
        overlay?.invoke(
            this,
            viewModel.k.i.collectAsState().value,
            viewModel::onVastPrivacyIconDisplayed,
            viewModel::onVastPrivacyIconClick,
        )
    }
}

/**
 * Records a scope under a key in compact form. A key with one scope stores that scope directly,
 * and a key with more than one scope stores a MutableScatterSet. For example, adding A then B then
 * A to key k gives A, then {A, B}, then still {A, B}.
 */
fun MutableScatterMap<Any, Any>.addScopeEntry(key: Any, scope: Any) {
    compute(key) { _, value ->
        when (value) {
            null -> scope
            is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                (value as MutableScatterSet<Any>).add(scope)
                value
            }
            else -> if (value !== scope) {
                val set = MutableScatterSet<Any>()
                set.add(value)
                set.add(scope)
                set
            } else {
                value
            }
        }
    }
}

/**
 * Maps a network community to CommunityItem. The name gets the group in parentheses with no space,
 * so name "Fans" and group "Seoul" give "Fans(Seoul)", while an empty group leaves the name as it
 * is. Manager and SubManager count as the role flag, and invite joins set isInviteJoin. The
 * positional arguments must stay in CommunityItem's constructor order.
 */
fun NetworkCommunityItem.toMemberUiModel(): CommunityItem {
    val communityId = id.toString()
    val groupNameSuffix = if (groupName.isEmpty()) "" else "($groupName)"
    val displayName = "$name$groupNameSuffix"
    val role = grade == MemberGrade.Manager || grade == MemberGrade.SubManager
    // The thumbnail URL is requested at 270 by 270.
    val imageUrl = buildImageUrl(270, 270, thumbnail)
    val inviteJoin = joinType == JoinType.Invite
    return CommunityItem(
        communityId,
        celebName,
        memberCount,
        latestActionTime,
        displayName,
        role,
        imageUrl,
        isOfficial = isOfficial,
        isInviteJoin = inviteJoin,
    )
}

/**
 * Builds OfferwallInfo from the provider looked up by id string, the landing derived from
 * linkInfo, and the category derived from ralveNo. Any other provider and landing combination
 * keeps the landing unchanged.
 */
fun NetworkOfferwallInfo.toOfferwallInfo(): OfferwallInfo {
    val provider = offerwallProviderOf(id.toString())
    var landing: OfferwallLanding = offerwallLandingOf(linkInfo)
    val offerwallCategory = ralveNo.offerwallCategoryOf()
    // A finance provider with a web landing gets a new WebLanding that keeps the URL but carries
    // the fixed string literal as its second argument; landing is a var only for this swap.
    if (provider is FinanceOfferwall && landing is WebLanding) {
        landing = WebLanding(landing.url, "\uc2e4\uc18d \uae08\uc735 \ubbf8\uc158")
    }
    return OfferwallInfo(offerwallCategory, provider, landing)
}

/**
 * Only the first reward sets the prize type, and an empty rewards list gives NoPrize. The first
 * two dice numbers are used, and a missing one becomes 0: [4] gives 4 and 0, [] gives 0 and 0, and
 * [3, 5, 6] gives 3 and 5. movingCount is passed on unchanged.
 */
fun NetworkQuateLinDiceRushResult.toUserRankingItem(): DiceRushResult {
    val prizeType = rewards.firstOrNull()?.toPrizeType() ?: NoPrize()
    val rewardItem = DicePrize(number, imageUrl, prizeType)
    return DiceRushResult(
        rewardItem,
        diceRushInfo.diceNumbers.getOrNull(0) ?: 0,
        diceRushInfo.diceNumbers.getOrNull(1) ?: 0,
        diceRushInfo.movingCount,
    )
}

/**
 * Returns a new empty map whose Any-to-Any type matches the receiver of the scope-entry extensions
 * in this file.
 */
fun createScatterMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

/**
 * Registers three components on the renderer's registry before returning it. NestedComponent is
 * given the same registry it is added to. renderer.config.registry and config.registry refer to
 * the same registry object.
 */
fun createRenderer(context: Context): Renderer {
    val renderer = Renderer(context)
    val config = renderer.config
    val registry = config.registry
    registry.add(NestedComponent(registry))
    config.registry.add(ImageComponent())
    config.registry.add(TextComponent())
    return renderer
}

/**
 * Returns a fling behavior rather than a scrollable state. A fling moves at most one page from the
 * current one, uses spline decay, and snaps with a spring of stiffness 400 that settles within 1
 * unit.
 */
@Composable
fun rememberScrollableState(state: PagerState): TargetedFlingBehavior {
    val snapDistance = PagerSnapDistance.atMost(1)
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val snapAnimationSpec = spring(stiffness = 400.0f, visibilityThreshold = 1f)
    // The library's pager fling: it is rebuilt whenever the pager state, either animation spec, the
    // snap distance, the density or the layout direction changes, and snaps on the correct side in RTL.
    return PagerDefaults.flingBehavior(state, snapDistance, decayAnimationSpec, snapAnimationSpec)
}

/**
 * Wraps the library's page nested-scroll connection for the given pager state and orientation.
 */
@Composable
fun rememberPagerNestedScrollConnection(
    state: PagerState,
    orientation: Orientation,
): NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, orientation)

/**
 * Undoes addScopeEntry and returns whether anything was removed; a missing key returns false. For
 * a set, the scope is removed and the key is dropped when that leaves the set empty. A set with
 * one member left stays a set: {A, B} minus A leaves {B}, and then removing B removes the key. A
 * single value is removed only when it equals the scope.
 */
fun MutableScatterMap<Any, Any>.removeScopeEntry(key: Any, scope: Any): Boolean {
    val value = get(key) ?: return false

    if (value is MutableScatterSet<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = value as MutableScatterSet<Any>
        val removed = set.remove(scope)
        if (removed && set.isEmpty()) {
            remove(key)
        }
        return removed
    }

    if (value == scope) {
        remove(key)
        return true
    } else return false
}

/**
 * One pass over all keys. Sets lose the scope and their key is dropped once they are empty; single
 * values are dropped only when they are the same instance as the scope. Entries without the scope
 * are kept.
 */
fun MutableScatterMap<Any, Any>.removeScopeFromAll(scope: Any) {
    removeIf { _, value ->
        if (value is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = value as MutableScatterSet<Any>
            set.remove(scope)
            set.isEmpty()
        } else {
            value === scope
        }
    }
}
