/*
 * Maps an integer kind to one no-argument action on a comments or replies view model, so a single
 * class can serve as many separate UI callbacks. Kinds 0, 1, 5 and 6 launch a coroutine block on
 * the model's own view-model scope, while the remaining kinds call the model directly.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import app.obritec.ui2.CoroutineLauncher
import app.payment.ui.getViewModelCoroutineScope

/**
 * Kind picks both the action and the receiver type. Kinds 0–4 need an QualaNiaCommentsViewModel
 * and the rest an QualaNiaRepliesViewModel; a wrong receiver throws ClassCastException.
 */
class ViewModelActions(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * The receiver is cast on every call, so a wrong pairing of kind and receiver fails only when
     * the action runs, not when it is built.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val m = receiver as QualaNiaCommentsViewModel
                CoroutineLauncher.launch(m.getViewModelCoroutineScope(), block = CommentsLoadCoroutine2(m, null))
            }

            1 -> {
                val m = receiver as QualaNiaCommentsViewModel
                CoroutineLauncher.launch(m.getViewModelCoroutineScope(), block = PostCommentTask(m, null))
            }

            // Kinds 2 and 3 behave the same: both clear the comments model's event.
            2, 3 -> (receiver as QualaNiaCommentsViewModel).clearEvent()

            // Kind 4 refreshes the comments directly, without launching a coroutine here.
            4 -> (receiver as QualaNiaCommentsViewModel).refreshComments()

            5 -> {
                val m = receiver as QualaNiaRepliesViewModel
                CoroutineLauncher.launch(m.getViewModelCoroutineScope(), block = RepliesLoadCoroutine(m, null))
            }

            6 -> {
                val m = receiver as QualaNiaRepliesViewModel
                CoroutineLauncher.launch(m.getViewModelCoroutineScope(), block = LoadRepliesTask(m, null))
            }

            else -> (receiver as QualaNiaRepliesViewModel).clearEvent()
        }
    }
}
