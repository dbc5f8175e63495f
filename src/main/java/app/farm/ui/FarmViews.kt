/*
 * Compose pieces for the farm and community screens: a tappable banner card, a swipeable image
 * pager and the community info screen. CommunityScreen collects the view model's state and starts
 * a refresh on entry. It passes each state field, plus callbacks that read the view model's
 * communityId at tap time, into CommunityContent. CommunityContent stacks a top bar over a
 * pull-to-refresh area that draws CommunityRefreshContent. Errors leave one at a time: the head of
 * the errors list goes to handleError and is then removed, so the next head restarts the effect.
 */
@file:JvmName("FarmViews")

package app.farm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose2.PopupBannerContent
import app.ui.profile.CommunityInfoViewModel
import app.ui.profile.CommunityRefreshContent
import app.ui.profile.consumeUserInfoAction
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/** The ad pass's banner: its two lines (PopupBannerContent) on a card; a tap calls [onClick]. */
@Composable
fun PassBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so its size or padding applies outside the 64dp rounded
    // card, and the whole card is the tap target.
    Box(modifier.fillMaxWidth().height(64.dp).background(AppTheme.colors.secondaryBackground, RoundedCornerShape(8.dp)).clickable(onClick = onClick)) {
        PopupBannerContent()
    }
}

/** A swipeable row of images (its compiled restart lambda is app.alrolio.ui.ListItemLambda); a tap hands on the page. */
@Composable
fun ImageCarousel(modifier: Modifier = Modifier, images: List<String>, aspectRatio: Float, onClick: (Int) -> Unit) {
    // The page count is a lambda read by the pager, so it follows the current images list; an
    // empty list gives no pages and draws nothing.
    val pagerState = rememberPagerState { images.size }
    // Each page crops its image to width over height; for example, aspectRatio 1.5f at 300dp width
    // gives 200dp height. The index passed to onClick is the image's position in images.
    HorizontalPager(pagerState, modifier.fillMaxWidth()) { page ->
        AsyncImage(
            model = images[page],
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio).clickable { onClick(page) },
        )
    }
}

/**
 * The other version's community info: the top bar (back; the manager's edit), then pull to refresh over the community's detail
 * (app.ui.profile.CommunityRefreshContent), which fades in once the info has loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityContent(
    modifier: Modifier = Modifier,
    isInit: Boolean,
    isRefreshing: Boolean,
    isManager: Boolean,
    mainImageUrl: String,
    thumbnailImageUrl: String,
    communityName: String,
    createDateTime: Instant,
    description: String,
    tags: List<String>,
    managerImageUrl: String,
    managerName: String,
    subManagerCount: Long,
    memberCount: Long,
    postCount: Long,
    commentCount: Long,
    likeCount: Long,
    isMember: Boolean,
    onNavigationClick: () -> Unit,
    onEditClick: () -> Unit,
    onRefresh: () -> Unit,
    onManagerClick: () -> Unit,
    onCloseCommunity: () -> Unit,
    onLeaveCommunity: () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        SolroroTopAppBar(
            title = { Text(stringResource(R.string.info_community)) },
            onNavigationClick = onNavigationClick,
            actions = { if (isManager) TextButton(onEditClick) { Text(stringResource(R.string.edit)) } },
        )
        // weight(1f) gives the refresh area all the height the top bar leaves; onRefresh runs on a
        // pull, and isRefreshing drives the indicator.
        PullToRefreshBox(isRefreshing, onRefresh, Modifier.fillMaxWidth().weight(1f)) {
            // The arguments are positional and in a different order from this function's
            // parameters, such as memberCount before onManagerClick. Several are Long or String,
            // so a misordering can still compile and show the wrong counts.
            val detail = CommunityRefreshContent(
                isInit, mainImageUrl, thumbnailImageUrl, communityName, createDateTime, description, tags, memberCount,
                onManagerClick, subManagerCount, managerImageUrl, managerName, postCount, commentCount, likeCount,
                isMember, isManager, onCloseCommunity, onLeaveCommunity,
            )
            with(detail) { Content() }
        }
    }
}

/**
 * The other version's community info screen: loads the community on entry, shows it in
 * [CommunityContent], hands the manager's info and the errors to the host, one at a time.
 */
@Composable
fun CommunityScreen(
    modifier: Modifier = Modifier,
    viewModel: CommunityInfoViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToEditCommunityInfoForm: (String) -> Unit,
    navigateToCloseCommunity: (String) -> Unit,
    navigateToQuitCommunity: (String) -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // The State holder is kept, not only its value, because consumeUserInfoAction reads the latest
    // state through it after this snapshot was taken.
    val stateHolder = viewModel.state.collectAsState()
    val uiState = stateHolder.value
    // The Unit key runs the refresh once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // Keyed on the event, so the effect restarts whenever a new event arrives.
    LaunchedEffect(uiState.event) { consumeUserInfoAction(navigateToUserInfo, viewModel, stateHolder) }
    // The navigation lambdas read viewModel.communityId when tapped, not when composed.
    CommunityContent(
        modifier, uiState.isInit, uiState.isRefreshing, uiState.isManager, uiState.mainImageUrl, uiState.thumbnailImageUrl,
        uiState.communityName, uiState.createDateTime, uiState.description, uiState.tags, uiState.managerImageUrl,
        uiState.managerName, uiState.subManagerCount, uiState.memberCount, uiState.postCount, uiState.commentCount,
        uiState.likeCount, uiState.isMember, onNavigationClick,
        onEditClick = { navigateToEditCommunityInfoForm(viewModel.communityId) },
        onRefresh = viewModel::refresh,
        onManagerClick = viewModel::onManagerClick,
        onCloseCommunity = { navigateToCloseCommunity(viewModel.communityId) },
        onLeaveCommunity = { navigateToQuitCommunity(viewModel.communityId) },
    )
    // The first error is handed on, then dropped from the front of the list.
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            // update applies the drop atomically to the view model's flow, so errors added while
            // handleError ran are kept behind the new head.
            viewModel.uiState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}
