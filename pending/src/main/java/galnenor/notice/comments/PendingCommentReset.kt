/*
 * Clears the pending comment held in a Compose long state by starting removeCommentJob in the
 * comments view model's scope, then setting the state to -1.
 */
package galnenor.notice.comments

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel

internal class PendingCommentReset(
    private val viewModel: QualaNiaNoticeCommentsViewModel,
    private val commentState: MutableLongState,
    private val variant: Int,
) : Function0<Unit> {
    fun resetPending() {
        // The id is read before the state is overwritten, so the launched job gets the old id
        // rather than -1.
        val pendingId = commentState.longValue
        viewModel.viewModelScope.launch { removeCommentJob(viewModel, pendingId) }
        // -1 marks that no comment is pending anymore.
        commentState.longValue = -1L
    }

    override fun invoke() {
        resetPending()
    }
}
