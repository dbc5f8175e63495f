/*
 * Reacts to the event at the head of the replies screen's event list, read from stateFlow.value at
 * call time, by showing a toast, calling a callback, opening a join dialog or starting a comment
 * count job. Apart from the two join events, each event is then removed with
 * viewModel.dismissFirst().
 */
package app.comments2

import android.content.Context
import compose.runtime.internal.w0_2
import app.callbacks.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.community.screen.showFormattedToast
import app.community.join.CommunityJoinViewModel

/**
 * Handles the first pending event of the replies screen.
 */
class CommentActionHandler(
    val navigator: CommunityJoinViewModel,
    val onReply: (String, Long?) -> Unit,
    val viewModel: CommentViewModel,
    val context: Context,
    val onComplete: () -> Unit,
    val scope: CoroutineScope,
    val stateFlow: w0_2<CommunityPostRepliesUiState>,
    val dataSource: b0_2
) {
    suspend fun handle() {
        // first() throws NoSuchElementException on an empty list, so callers must only call handle
        // while events holds at least one entry.
        when (val event = stateFlow.value.events.first()) {
            // The join events are not dismissed here, so they stay at the head of the list.
            RequiredJoinEvent -> {
                navigator.showRequiredJoinDialog()
            }
            is ShowReply -> {
                onReply(event.replyId, event.communityId)
                viewModel.dismissFirst()
            }
            OwnPostLikeEvent -> {
                context.showFormattedToast(R.string.you_cannot_like_your_own_post)
                viewModel.dismissFirst()
            }
            CommentDeletedEvent -> {
                context.showFormattedToast(R.string.comment_deleted)
                onComplete()
                viewModel.dismissFirst()
            }
            ReplyCancelEvent -> {
                onComplete()
                viewModel.dismissFirst()
            }
            ReplyDeletedEvent -> {
                context.showFormattedToast(R.string.reply_deleted)
                viewModel.dismissFirst()
            }
            CommentAddedEvent -> {
                context.showFormattedToast(R.string.comment_added)
                // The job is launched in scope and not awaited, so the dismissal below runs before
                // it finishes.
                scope.launch(block = CommentCountJob(dataSource = dataSource, stateFlow = stateFlow))
                viewModel.dismissFirst()
            }
            WaitingJoinEvent -> {
                navigator.showWaitingJoinDialog()
            }
            else -> {
                // Events not matched above are dismissed without any visible effect.
                viewModel.dismissFirst()
            }
        }

    }
}
