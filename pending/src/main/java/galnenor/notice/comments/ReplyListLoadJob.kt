/*
 * Loads the replies under one comment and flags the parent and each reply whose writer is in the
 * blocked user list. It then stores them in the UI state. A failed load only calls clearError.
 */
package galnenor.notice.comments

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

internal suspend fun replyListLoadJob(viewModel: QualaNiaNoticeRepliesViewModel, contextId: Long) {
    val repliesResult = viewModel.repository.loadRepliesPage(
        viewModel.qualaNiaId,
        viewModel.noticeId,
        contextId,
        Int.MAX_VALUE,
        "",
    )
    when {
        repliesResult.isFailure -> viewModel.clearError()
        repliesResult.isSuccess -> {
            val replies = repliesResult.getOrThrow()
            // Blocked ids are fetched only after the replies load succeeds, and one list is used
            // for both the parent and the replies.
            val blockedUserIds = viewModel.communityRepository.fetchBlockedUserIds()
            val updatedReplies = replies.replies.map { it.copy(isBlocked = it.writerId in blockedUserIds) }
            val parentComment = replies.parentComment.copy(isBlocked = replies.parentComment.writerId in blockedUserIds)
            // The parent's writer becomes the reply target, so the target id and nickname are
            // reset to the parent on every load.
            viewModel.uiState.update {
                it.copy(
                    parentComment = parentComment,
                    replies = updatedReplies,
                    targetWriterId = parentComment.writerId,
                    targetNickName = parentComment.writerNickName,
                )
            }
        }
    }
}
