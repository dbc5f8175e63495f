package app.ui.screens3

import alrolio.navigation.showOrderDetailScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.notice.search.NoticeViewModel
import app.notice.search.update
import notice.NoticeRoute
import org.koin.androidx.compose.koinViewModel

/**
 * The notice route's content (called with the back stack entry): the route's notice loaded from the server into the notice view model
 * (NoticeViewModel, as NoticeFragment loads it) and shown by the notice detail screen; back goes to the caller.
 */
@Composable
fun NoticeDetailRoute(
    backStackEntry: NavBackStackEntry,
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
    viewModel: NoticeViewModel = koinViewModel(),
) {
    val noticeId = backStackEntry.toRoute<NoticeRoute>().noticeId
    LaunchedEffect(noticeId) { viewModel.update(noticeId.toLong()) }
    showOrderDetailScreen(viewModel = viewModel, onNavigationClick = onNavigationClick, handleError = handleError)
}
