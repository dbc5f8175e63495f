/*
 * Wraps a view model and an action number as a no-argument function. invoke casts the target to
 * the comments view model for numbers 0 through 4 and to the replies view model for every other
 * number. Actions 3, 4 and 7 and the fallback branch launch suspend jobs in the view model's
 * scope, so invoke returns before those jobs finish.
 */
package galnenor.notice.comments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

// Bound view model action; methodIndex selects which action of the target runs.
internal class ViewModelActionRef(
    private val target: Any,
    private val methodIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The target must have the type its number expects, or the cast throws ClassCastException.
        when (methodIndex) {
            // Numbers 0 and 1 run the same action; numbers 5 and 6 do the same for the replies
            // view model.
            0, 1 -> (target as QualaNiaNoticeCommentsViewModel).clearEvent()
            2 -> (target as QualaNiaNoticeCommentsViewModel).refreshComments()
            3 -> {
                val viewModel = target as QualaNiaNoticeCommentsViewModel
                viewModel.viewModelScope.launch { checkCommentWritableJob(viewModel) }
            }
            4 -> {
                val viewModel = target as QualaNiaNoticeCommentsViewModel
                viewModel.viewModelScope.launch { sendCommentJob(viewModel) }
            }
            5, 6 -> (target as QualaNiaNoticeRepliesViewModel).clearEvent()
            7 -> {
                val viewModel = target as QualaNiaNoticeRepliesViewModel
                viewModel.viewModelScope.launch { checkReplyWritableJob(viewModel) }
            }
            else -> {
                val viewModel = target as QualaNiaNoticeRepliesViewModel
                viewModel.viewModelScope.launch { sendReplyJob(viewModel) }
            }
        }
    }
}
