/*
 * Builds the composable content for one of four notice routes, chosen by variant: 0 shows replies,
 * 1 the notice detail, 2 notice editing and any other value the comments. Each branch looks up the
 * "detail/{qualaNiaId}/notice/{noticeId}" back-stack entry and scopes view models to it, so
 * screens under the same notice share one comments or edit view model. Screen callbacks forward to
 * the fragment or the NavController. Actions that change content are gated by
 * PostPicNavigation.isLoggedIn on the current entry, and invoke lets an instance serve as the
 * route's content lambda.
 */
package app.galnenor.open2

import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

class QualaNiaRouteContent(
    val fragment: QualaNiaDetailFragment,
    val navController: NavController,
    val variant: Int
) {
    /**
     * The two-argument form always builds the edit-notice route (variant 2).
     */
    constructor(navController: NavController, fragment: QualaNiaDetailFragment) : this(fragment, navController, 2)

    @Composable
    fun renderRoute(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (variant) {
            0 -> {
                // Falls back to the current entry when the notice route is not on the back stack
                val noticeEntry = remember(backStackEntry) {
                    // getBackStackEntry throws IllegalArgumentException when the route is absent,
                    // and runCatching turns that into the fallback.
                    runCatching {
                        navController.getBackStackEntry("detail/{qualaNiaId}/notice/{noticeId}")
                    }.getOrDefault(backStackEntry)
                }
                val noticeCommentsViewModel = hiltViewModel<QualaNiaNoticeCommentsViewModel>(noticeEntry)
                // No owner is passed, so the replies view model is scoped to this composition's
                // LocalViewModelStoreOwner rather than to the shared notice entry.
                val noticeRepliesViewModel = hiltViewModel<QualaNiaNoticeRepliesViewModel>()
                QualaNiaNoticeRepliesScreen(
                    noticeCommentsViewModel, noticeRepliesViewModel, { fragment.onBack() },
                    { navController.navigateUp() },
                    {
                        uiMode: Int ->
                        if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                            fragment.onNoticeSelected(uiMode)
                        }
                    },
                    { fragment.onReply() }, {
                        if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                            fragment.onCommentActionBar(navController, noticeCommentsViewModel)
                        }
                    }, {
                        if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                            fragment.onComment(noticeRepliesViewModel)
                        }
                    }
                )
            }

            1 -> {
                // Unlike variant 0 there is no fallback here: the notice route must be on the back
                // stack, or getBackStackEntry throws. Because remember is keyed on backStackEntry,
                // the lookup repeats only when the entry changes.
                val noticeEntry = remember(backStackEntry) {
                    navController.getBackStackEntry("detail/{qualaNiaId}/notice/{noticeId}")
                }
                val qualaNiaNoticeCommentsViewModel = hiltViewModel<QualaNiaNoticeCommentsViewModel>(noticeEntry)
                // Both the comments and edit view models come from the notice entry. An edit route
                // (variant 2) that resolves the same entry therefore works on the same edit view
                // model instance this screen reads.
                val qualaNiaEditNoticeViewModel = hiltViewModel<QualaNiaEditNoticeViewModel>(noticeEntry)
                QualaNiaNoticeDetailScreen(
                    commentsViewModel = qualaNiaNoticeCommentsViewModel,
                    editNoticeViewModel = qualaNiaEditNoticeViewModel,
                    onBackClick = { fragment.onBack() },
                    onNavigateUp = { navController.navigateUp() },
                    onEditClick = { fragment.onNoticeEdit() },
                    onReplyClick = {
                        if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                            fragment.onReply()
                        }
                    },
                    onMoreClick = {
                        if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                            fragment.onAction(navController)
                        }
                    },
                    onCommentAction = CommentActionLambda(backStackEntry, fragment, qualaNiaNoticeCommentsViewModel, 0),
                    onEditComplete = { navController.navigateUp() },
                    onDeleteClick = { fragment.onDelete() },
                    onDeleted = { navController.popBackStack() },
                    onClose = { navController.navigateUp() }
                )
            }

            2 -> {
                val noticeEntry = remember(backStackEntry) {
                    navController.getBackStackEntry("detail/{qualaNiaId}/notice/{noticeId}")
                }
                val qualaNiaEditNoticeViewModel = hiltViewModel<QualaNiaEditNoticeViewModel>(noticeEntry)
                // Keyed on Unit, the collector starts once when this route enters composition and
                // is cancelled when it leaves, not on each recomposition.
                LaunchedEffect(Unit) {
                    fragment.collectEditNoticeEvents(qualaNiaEditNoticeViewModel)
                }
                // The context is read here because CompositionLocals cannot be read inside the
                // non-composable message callback below.
                val context = LocalContext.current
                QualaNiaEditNoticeScreen(
                    qualaNiaEditNoticeViewModel,
                    { fragment.onBack() },
                    { fragment.onSaved() },
                    { fragment.onSubmit(qualaNiaEditNoticeViewModel) },
                    { message: String ->
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        // After the message is shown, the edit screen is popped, returning to the
                        // previous entry.
                        navController.popBackStack()
                    },
                    { navController.navigateUp() })
            }

            else -> {
                val noticeEntry = remember(backStackEntry) {
                    navController.getBackStackEntry("detail/{qualaNiaId}/notice/{noticeId}")
                }
                val qualaNiaNoticeCommentsViewModel = hiltViewModel<QualaNiaNoticeCommentsViewModel>(noticeEntry)
                QualaNiaNoticeCommentsScreen(
                    qualaNiaNoticeCommentsViewModel,
                    { fragment.onBack() },
                    { fragment.onDeleted() },
                    {
                        if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                            fragment.onReply()
                        }
                    },
                    CommentActionLambda(backStackEntry, fragment, qualaNiaNoticeCommentsViewModel, 1),
                    { navController.navigateUp() })
            }
        }
    }

    /**
     * Forwards to renderRoute so the instance can be called like a composable function.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
