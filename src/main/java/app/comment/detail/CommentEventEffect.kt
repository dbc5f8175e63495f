/*
 * Turns the one-shot event in the UI state into side effects: a toast, a callback, or both. Most
 * branches then call resetPending, which puts IdleEvent back so the same event is not handled
 * again on the next run. The posted-comment case leaves that reset to listScrollEffect, which
 * scrolls first.
 */
package app.comment.detail

import android.content.Context
import androidx.compose.runtime.State
import toast.showFormattedToast
import kr.landebex.solroro.R

internal suspend fun commentEventEffect(
    context: Context,
    viewModel: CommentViewModel,
    onDeleted: () -> Unit,
    onUserClick: (String) -> Unit,
    uiState: State<VoteRepliesUiState>,
) {
    when (val event = uiState.value.event) {
        // There is no reset here because listScrollEffect clears this event after scrolling to the
        // new reply. Resetting it here first could skip that scroll.
        CommentPostedEvent -> {
            showFormattedToast(
                context = context,
                resId = R.string.comment_added
            )
        }

        ReplyDeletedEvent -> {
            showFormattedToast(
                context = context,
                resId = R.string.reply_deleted
            )
            viewModel.resetPending()
        }

        CommentDeletedEvent -> {
            showFormattedToast(
                context = context,
                resId = R.string.comment_deleted
            )
            viewModel.resetPending()
            onDeleted()
        }

        SelfLikeEvent -> {
            showFormattedToast(
                context = context,
                resId = R.string.you_cannot_like_your_own_post
            )
            viewModel.resetPending()
        }

        ReplySubmittedEvent -> {
            onDeleted()
            viewModel.resetPending()
        }

        is ShowUserInfo -> {
            onUserClick(event.userId)
            viewModel.resetPending()
        }

        GenericError -> {
            showFormattedToast(
                context = context,
                resId = R.string.error_dialog_server
            )
            viewModel.resetPending()
        }

        // These events need no toast; clearing the event is enough.
        UserBlocked, UserReported -> viewModel.resetPending()

        IdleEvent -> Unit
    }
}
