/*
 * Wraps the comment send as a suspend lambda taking a CoroutineScope, holding the view model, the
 * text and the callbacks.
 */
package app.comment.task

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel
import kotlin.coroutines.Continuation

/** The send button's coroutine (CommentClickListener's default kind): CommentLoadTask with the fragment's callbacks. */
@Suppress("UNUSED_PARAMETER")
class SubmitCommentLambda(
    private val viewModel: CommunityCommentViewModel,
    private val text: String,
    private val onApiError: () -> Any?,
    private val onNetworkError: () -> Any?,
    private val onLevelUp: (Int, Long) -> Unit,
    private val onPosted: () -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a CommentLoadTask from the view model, the text and the callbacks.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Three callbacks are wrapped in fresh lambdas that call them; onLevelUp passes as is.
        CommentLoadTask(viewModel, text, { onApiError() }, { onNetworkError() }, onLevelUp, { onPosted() })
    }
}
