package app.feature.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.auth.FilterDialog
import community.RegionInfo
import org.koin.androidx.compose.koinViewModel
import punch.webpayment.nav.TalraRelContent

/**
 * The other version's photo trip list (CommunityTalraRelNavRoute): the route's screen (back, navigateToCommunityTalraRelDetail,
 * handleError); its body is punch.webpayment.nav ComposeScreens.TalraRelContent, a post's tap the view model's
 * onPostClick, and the detail event is handed on with the community, the trip's filter, the post and the picture index. The view model is shared with the detail (PhotoPostsScreen), which moves [CommunityTalraRelUiState.initialImageIndex].
 * The filter row above the grid opens the filter sheet.
 */
@Composable
fun CommunityTalraRelScreen(
    modifier: Modifier = Modifier,
    viewModel: CommunityTalraRelViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToCommunityTalraRelDetail: (String, RegionInfo, Int, Int) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val posts = viewModel.uiStateFlow.collectAsLazyPagingItems()
    TalraRelContent(
        modifier = modifier,
        initialIndex = uiState.initialImageIndex,
        posts = posts,
        filterType = uiState.filterType,
        onNavigationClick = onNavigationClick,
        onFilterClick = viewModel::showFilterTypeModalBottomSheet,
        onPostClick = viewModel::onPostClick,
    )
    if (uiState.showFilterTypeModalBottomSheet) {
        FilterDialog(filterType = uiState.filterType, onDismiss = viewModel::hideFilterTypeModalBottomSheet, onAction = viewModel::updateFilterType)
    }
    if (uiState.events.isNotEmpty()) {
        LaunchedEffect(uiState.events) {
            (uiState.events.first() as? NavigateToTalraRelDetail)?.let {
                navigateToCommunityTalraRelDetail(it.communityId, uiState.filterType, it.selectedPostIndex, it.selectedPostImageIndex)
            }
            viewModel.consumeEvent()
        }
    }
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError()
        }
    }
    LaunchedEffect(posts.loadState.refresh) {
        (posts.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
}
