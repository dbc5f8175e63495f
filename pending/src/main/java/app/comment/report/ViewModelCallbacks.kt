/*
 * Routes a one-argument callback by kind. String values replace the draft text in a comments or
 * replies UI state, and numeric values start a replies coroutine that carries the number as a
 * Long.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import app.obritec.ui2.CoroutineLauncher
import app.payment.ui.getViewModelCoroutineScope
import kotlinx.coroutines.flow.update

class ViewModelCallbacks(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 and kinds 3 and above expect a String. Kinds 1 and 2 expect any Number, converted
     * with toLong, so 7 becomes 7L.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> updateText(p as String)
            1, 2 -> onLike((p as Number).toLong())
            else -> updateText(p as String)
        }
    }

    /**
     * Through invoke, only kinds 1 and 2 arrive here. Kind 1 launches the refresh task and kind 2
     * the count update task, both with the given value.
     */
    fun onLike(long: Long) {
        when (kind) {
            1 -> {
                val m = receiver as QualaNiaRepliesViewModel
                CoroutineLauncher.launch(m.getViewModelCoroutineScope(), block = RefreshRepliesTask(m, long, null))
            }

            else -> {
                val m = receiver as QualaNiaRepliesViewModel
                CoroutineLauncher.launch(m.getViewModelCoroutineScope(), block = ReplyCountUpdateTask(m, long, null))
            }
        }
    }

    /**
     * update swaps in a copy of the state with one field changed, so the other fields keep their
     * values.
     */
    fun updateText(string: String) {
        when (kind) {
            0 -> {
                val m = receiver as QualaNiaCommentsViewModel
                m.uiState.update { it.copy(commentText = string) }
            }

            else -> {
                val m = receiver as QualaNiaRepliesViewModel
                m.uiState.update { it.copy(replyText = string) }
            }
        }
    }
}
