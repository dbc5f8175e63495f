/*
 * Acts once on the current one-shot event by showing a toast or opening user info, then resets the
 * event to NoEvent, except for CommentAdded.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.State
import kr.landebex.solroro.R
import toast.showFormattedToast

suspend fun ShowEventToast(
    context: Context,
    viewModel: VoteCommentsViewModel,
    navigateToUserInfo: (String) -> Unit,
    uiState: State<VoteCommentsUiState>
) {
    when (val event = uiState.value.event) {
        // CommentAdded stays set here; ClearEventAfterDelay resets it after scrolling, and
        // CollectVoteComments reads it meanwhile.
        CommentAdded -> {
            showFormattedToast(
                context = context,
                resId = R.string.comment_added,
            )
        }

        CommentDeleted -> {
            showFormattedToast(
                context = context,
                resId = R.string.comment_deleted,
            )
            viewModel.clearEvent()
        }

        CannotLikeOwnPost -> {
            showFormattedToast(
                context = context,
                resId = R.string.you_cannot_like_your_own_post,
            )
            viewModel.clearEvent()
        }

        is ShowUserInfo -> {
            // The when captures event once, so later state changes cannot alter the id used here.
            navigateToUserInfo(event.userId)
            viewModel.clearEvent()
        }

        NoEvent -> { /* Do nothing */
        }
    }
}
