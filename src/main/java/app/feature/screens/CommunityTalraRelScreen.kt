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
 * The other version's photo trip list (CommunityTalraRelNavRoute), in source form: the route's RouteScreenContent kind 20 in
 * pending app/community/ui MultiActionLambda kind 9 (back, navigateToCommunityTalraRelDetail, CommunityNavActions 5,
 * handleError); its body is the first commit's punch.webpayment.nav ComposeScreens.TalraRelContent (compiled restart lambda
 * pending app/feature/screens SwitchableContentLambda kind 0), a post's tap its LoadTalraRelCoroutine (the view model's
 * onPostClick), the detail event's hand-on pending app/dispatch2 CallbackDispatcher kind 16 (community, the trip's filter,
 * post and picture index). The view model is shared with the detail (PhotoPostsScreen), which moves [CommunityTalraRelUiState.initialImageIndex].
 * The filter row above the grid opens the filter sheet (SystemBarController.FilterDialog, shown by ComposeForwarder kind 24).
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
