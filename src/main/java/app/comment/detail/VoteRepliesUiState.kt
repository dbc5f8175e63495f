/*
 * Holds the whole immutable state of a screen showing the replies under one vote comment. It
 * covers the parent comment and its replies, the draft text with its mention target, the sending
 * and refreshing flags, one state per dialog, the admin IDs, a pending event and the queued
 * errors. Because it is a data class, each change produces a new instance through copy.
 */
package app.comment.detail

import app.vote.model.VoteComment
import app.vote.model.VoteReply as MenuItem
import popup.CleanCampaignCommentDialogState
import popup.CommentArgs as CommentDialogState
import popup.DeleteReplyDialogState

data class VoteRepliesUiState(
    val isRefreshing: Boolean,
    val parentComment: VoteComment,
    val replies: List<MenuItem>,// 대댓글
    val inputText: String,// 입력 중인 텍스트
    val isCommentSending: Boolean,// 전송
    val mentionUserId: String,// 멘션
    val mentionUserNickname: String,
    val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState,
    val showBanWordDialog: Boolean,
    val showParentCommentDeletedDialog: Boolean,
    val deleteCommentDialogState: CommentDialogState,
    val deleteReplyDialogState: DeleteReplyDialogState,
    val reportReplyDialogState: ReportReplyDialogState,
    val repeatReportUserBlockReplyDialogState: RepeatReportUserBlockReplyDialogState,
    val reportConfirmReplyDialogState: ReportConfirmReplyDialogState,
    val solroroAdminIds: Set<String>,// 포도알 관리자 ID 목록
    val event: CommentEvent,
    val errors: List<AppMessage>
)

/** The screen's errors are the failures themselves (CommentViewModel.handleError adds them). */
typealias AppMessage = Throwable
