/*
 * Handles the first pending user event in the comments UI state. It opens a user's info, shows a
 * toast, or, after a comment is added, also scrolls the list to the top. Every handled branch then
 * calls viewModel.getterOrNull().
 */
package app.community.comment

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import comments.CommentsUiState
import comments.CommentsViewModel
import toast.showFormattedToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kotlin.time.Duration.Companion.milliseconds

class CommentActionHandler(
    private val onUserClick: (String, String) -> Unit,
    private val viewModel: CommentsViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val stateHolder: State<CommentsUiState>,
    private val listState: LazyListState
) {
    suspend fun handle() {
        // Each call handles only the head of userModel. An empty list gives null, which falls to
        // the else branch and throws, so handle must only run while an event waits.
        when (val event = stateHolder.value.userModel.firstOrNull()) {
            is ShowUserInfo -> onUserClick(event.userId, event.communityId)
                .also { viewModel.getterOrNull() }

            CannotLikeOwnPost -> showFormattedToast(
                context, R.string.you_cannot_like_your_own_post
            ).also { viewModel.getterOrNull() }

            CommentDeleted -> showFormattedToast(
                context, R.string.comment_deleted
            ).also { viewModel.getterOrNull() }

            CommentAdded -> showFormattedToast(context, R.string.comment_added)
                .also {
                    // Give the list a moment to receive the new comment before jumping to the top
                    scope.launch {
                        // The delay runs in its own coroutine in the outer scope, so handle
                        // returns without waiting the 100 ms.
                        delay(100.milliseconds)
                        listState.scrollToItem(0)
                    }
                }
                .also { viewModel.getterOrNull() }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
