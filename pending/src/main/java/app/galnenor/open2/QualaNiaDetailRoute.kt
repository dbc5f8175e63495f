/*
 * Chooses one detail-graph screen by the integer kind and wires its callbacks back to the detail
 * fragment and the nav controller. Kinds 0 through 4 each map to a fixed screen, and every other
 * value falls through to the notice writer. The comments screen and the replies screen both take
 * their comments view model from the comments graph entry, so that state is shared while moving
 * between them. The replies and notice view models carry no explicit owner and bind to the current
 * store owner. render must run inside composition, and it reads the fragment's view models
 * directly on each recomposition.
 */
package app.galnenor.open2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import comments.CommentsRoute
import errorpanel.NetworkErrorPanel
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel
import notice.WriteNoticeRoute
import replies.CommentsRouteWithReplies
import web.ContentWebView
import webstate.rememberWebViewStateWithHtml

/**
 * Destination content of the open galnenor detail graph, one screen per [kind].
 */
private class QualaNiaDetailRoute(
    private val fragment: QualaNiaDetailFragment,
    private val navController: NavHostController,
    private val kind: Int,
) {
    @Composable
    fun render(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
            // The comments callback fills in the same route pattern that kinds 2 and 3 look up; a
            // detailId of 42 navigates to detail/42/comments.
            0 -> k_2.G(
                fragment.viewModel,
                { fragment.onBack() },
                { navController.navigate("detail/${fragment.viewModel.detailId}/comments") },
                { fragment.onItemClick(navController) },
                { fragment.onRetry() },
            )

            1 -> {
                // Collecting as state makes the web view recompose whenever uiState emits new
                // detail content.
                val uiState = fragment.viewModel.uiState.collectAsState()
                ContentWebView(
                    Modifier.composed { fillMaxSize() },
                    rememberWebViewStateWithHtml(uiState.value.detailContent),
                    onLinkClick = { url -> fragment.openLink(navController, url) },
                )
            }

            2 -> {
                // The comments view model is scoped to the comments graph entry.
                val commentsEntry = remember(backStackEntry) {
                    // This lookup is not wrapped, so kind 2 needs the comments entry on the back
                    // stack; Navigation throws IllegalArgumentException when no entry matches the
                    // route.
                    navController.getBackStackEntry("detail/{qualaNiaId}/comments")
                }
                // Passing the looked-up entry as owner means this is the same instance that kind 3
                // gets when that entry exists.
                val commentsViewModel = hiltViewModel<QualaNiaCommentsViewModel>(commentsEntry)
                CommentsRoute(
                    commentsViewModel,
                    { fragment.onBack() },
                    { fragment.onRetry() },
                    { fragment.openReplies(backStackEntry) },
                    { fragment.onCommentClick(backStackEntry, commentsViewModel) },
                    { navController.navigateUp() },
                    fragment.viewModel::refresh,
                    fragment.detailViewModel::refresh,
                )
            }

            3 -> {
                // Falls back to this entry when the comments graph entry is not on the back stack.
                val commentsEntry = remember(backStackEntry) {
                    // runCatching turns the missing-entry exception into the fallback, so this
                    // kind still renders when it is reached without the comments screen below it.
                    runCatching {
                        navController.getBackStackEntry("detail/{qualaNiaId}/comments")
                    }.getOrDefault(backStackEntry)
                }
                val commentsViewModel = hiltViewModel<QualaNiaCommentsViewModel>(commentsEntry)
                // With no owner given, hiltViewModel uses the current LocalViewModelStoreOwner,
                // which inside a nav host is normally this back stack entry.
                val repliesViewModel = hiltViewModel<QualaNiaRepliesViewModel>()
                CommentsRouteWithReplies(
                    commentsViewModel,
                    repliesViewModel,
                    { fragment.onBack() },
                    { fragment.onRetry() },
                    { navController.navigateUp() },
                    { fragment.openReplies(backStackEntry) },
                    { fragment.onCommentClick(backStackEntry, commentsViewModel, navController) },
                    { fragment.onReplyClick(backStackEntry, commentsViewModel, repliesViewModel) },
                    fragment.viewModel::refresh,
                    fragment.detailViewModel::refresh,
                )
            }

            // The sign-in action reuses onBack, while the back and after-sign-in actions pass the
            // entry and controller on to the fragment.
            4 -> NetworkErrorPanel(
                onGoSignIn = { fragment.onBack() },
                onBackClick = { fragment.onErrorBack(backStackEntry, navController) },
                afterSignIn = { fragment.onSignedIn(backStackEntry, navController) },
            )

            else -> {
                val writeNoticeViewModel = hiltViewModel<QualaNiaWriteNoticeViewModel>()
                // Keyed on Unit, the observer starts once when this screen enters composition and
                // is cancelled when it leaves.
                LaunchedEffect(Unit) { fragment.observeWriteNotice(writeNoticeViewModel) }
                WriteNoticeRoute(
                    writeNoticeViewModel,
                    { fragment.onBack() },
                    { fragment.onRetry() },
                    { fragment.onNoticeWritten(writeNoticeViewModel) },
                    { navController.navigateUp() },
                    { navController.popBackStack() },
                )
            }
        }
    }
}
