/*
 * Connects a QualaNiaDetailFragment to Jetpack Navigation. QualaNiaDataJsonHandler takes a JSON
 * string and runs QualaNiaDataJsonCoroutine for it. QualaNiaDetailNavigation adds a comments
 * destination and a replies destination to a NavGraphBuilder. Both screens get their view models
 * from the fragment, and the replies screen also takes the comments view model of the entry
 * beneath it. Replies errors and deletions are passed back as boolean flags written into the
 * previous entry's saved state just before the replies entry is popped.
 */
package app.galnenor.open2

import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

/**
 * Each call launches its own coroutine and does not wait for coroutines started by earlier calls.
 */
internal class QualaNiaDataJsonHandler(
    private val fragment: QualaNiaDetailFragment,
    private val navController: NavController,
) : (String) -> Unit {

    override fun invoke(dataJson: String) {
        // This scope follows the fragment's lifecycle, not its view's, so the work is cancelled
        // only when the fragment itself is destroyed.
        fragment.lifecycleScope.launch {
            QualaNiaDataJsonCoroutine(fragment, dataJson, navController).run()
        }
    }
}

internal class QualaNiaDetailNavigation(
    private val fragment: QualaNiaDetailFragment,
    private val navController: NavController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable(
            route = "detail/{qualaNiaId}/comments",
            arguments = listOf(
                navArgument("qualaNiaId") {
                    // LongType makes Navigation parse the path segment as a Long, e.g.
                    // detail/42/comments gives qualaNiaId = 42.
                    type = NavType.LongType
                },
            ),
        ) { navBackStackEntry ->
            QualaNiaCommentsScreen(
                galnenorViewModel = fragment.galnenorViewModel,
                viewModel = fragment.commentsViewModel(navBackStackEntry),
                navController = navController,
            )
        }
        graphBuilder.composable(
            route = "detail/{qualaNiaId}/replies/{commentId}/sub",
            arguments = listOf(
                navArgument("qualaNiaId") {
                    type = NavType.LongType
                },
                navArgument("commentId") {
                    type = NavType.LongType
                },
            ),
            deepLinks = listOf(
                navDeepLink { uriPattern = "example://launch/{qualaNiaId}/replies/{commentId}/sub" },
            ),
        ) {
            // Replies events are collected while this destination is composed; commentViewModel is scoped to
            // the entry below this one, and requireNotNull throws when no entry lies beneath.
            QualaNiaRepliesScreen(
                viewModel = fragment.repliesViewModel(it).also { viewModel ->
                    LaunchedEffect(viewModel) {
                        // Collection lasts while this destination stays composed and restarts if a
                        // different view model instance comes back.
                        viewModel.events.collect { event ->
                            when (event) {
                                is QualaNiaRepliesEvent.ShowDuplicateCommentError -> {
                                    // The flag is written before popping, because after
                                    // popBackStack the previous entry is no longer the screen
                                    // meant to read it. With no previous entry the write is
                                    // skipped, but the pop still runs.
                                    navController.previousBackStackEntry?.savedStateHandle?.set(
                                        KEY_DUPLICATE_COMMENT_ERROR,
                                        true,
                                    )
                                    navController.popBackStack()
                                }

                                is QualaNiaRepliesEvent.ShowExceededLimitError -> {
                                    // Same flag-then-pop order, using the exceeded-limit key.
                                    navController.previousBackStackEntry?.savedStateHandle?.set(
                                        KEY_EXCEEDED_LIMIT_ERROR,
                                        true,
                                    )
                                    navController.popBackStack()
                                }

                                is QualaNiaRepliesEvent.DeleteCommentAndPaused -> {
                                    // Same order again, using the deleted key.
                                    navController.previousBackStackEntry?.savedStateHandle?.set(
                                        KEY_DELETED,
                                        true,
                                    )
                                    navController.popBackStack()
                                }

                                else -> Unit
                            }
                        }
                    }
                },
                commentViewModel = fragment.commentsViewModel(requireNotNull(navController.previousBackStackEntry)),
                navController = navController,
            )
        }
    }
}
