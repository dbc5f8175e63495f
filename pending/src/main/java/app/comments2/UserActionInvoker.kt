/*
 * Works as a no-argument callback that blocks user.userId in the view model's scope: kind 0 runs
 * the comment-writer block and any other kind runs the reply-writer block.
 */
package app.comments2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import popup.ShowUser

class UserActionInvoker(
    val state: CommentViewModel,
    val user: ShowUser,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        val userId = user.userId
        when (kind) {
            0 -> state.viewModelScope.launch { blockCommentUserJob(state, userId) }
            else -> state.viewModelScope.launch { blockReplyUserJob(state, userId) }
        }
    }
}
