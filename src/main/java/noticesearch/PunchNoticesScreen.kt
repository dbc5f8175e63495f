package noticesearch

import androidx.compose.runtime.Composable

/**
 * The crowdfunding notices (PunchNoticesNavRoute; RouteScreenContent kind 4): the
 * [NoticeSearchScreen] (the category pager, the keyword's results); a tapped notice's id is handed on.
 */
@Composable
fun PunchNoticesScreen(viewModel: NoticeSearchViewModel, onNavigationClick: () -> Unit, navigateToPunchNoticeDetail: (String) -> Unit,
    handleError: (Throwable) -> Unit) = NoticeSearchScreen(
    viewModel = viewModel,
    onNavigationClick = onNavigationClick,
    navigateToPunchNoticeDetail = navigateToPunchNoticeDetail,
    handleError = handleError,
)
