/*
 * Submits reply text and an option under the parent comment's id. On success it stores a
 * ReplySubmitted event built from the inputs and the repository's returned value. The replies list
 * itself is not changed here.
 */
package galnenor.notice.comments

import galnenor.domain.ReplyOption
import app.galnenor.model.QualaNiaComment
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

internal suspend fun replySubmitJob(
    parentComment: QualaNiaComment,
    viewModel: QualaNiaNoticeRepliesViewModel,
    replyText: String,
    replyOption: ReplyOption,
) {
    val result = viewModel.repository.submitReply(
        viewModel.qualaNiaId,
        viewModel.noticeId,
        parentComment.id,
        replyText,
        replyOption,
    )
    when {
        result.isFailure -> viewModel.clearError()
        result.isSuccess -> {
            // getOrThrow cannot throw in this branch, which runs only when isSuccess is true.
            val event = RepliesEvent.ReplySubmitted(parentComment, replyText, replyOption, result.getOrThrow())
            viewModel.uiState.update {
                it.copy(event = event)
            }
        }
    }
}
