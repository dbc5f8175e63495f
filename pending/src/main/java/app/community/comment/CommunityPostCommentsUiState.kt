/*
 * Holds one immutable snapshot of the comment screen: which community and post it shows, the
 * viewer's grade, the draft text and its sending flag, one state per popup, the ban-word flag, the
 * admin ids and pending events and errors. Changes are made by copying the snapshot.
 */
package app.community.comment

import community.Grade

import popup.CleanCampaignCommentDialogState
import popup.CommentDialogState
import popup.RepeatReportUserBlockDialogState
import popup.ReportCommentDialogState
import popup.ReportContentConfirmDialogState

data class CommunityPostCommentsUiState(
        val communityId: String,
        val postId: String,
        val myGrade: Grade,
        val inputText: String,
        val isCommentSending: Boolean,
        val deleteCommentDialogState: CommentDialogState,
        val reportCommentDialogState: ReportCommentDialogState,
        val reportContentConfirmDialogState: ReportContentConfirmDialogState,
        val repeatReportUserBlockDialogState: RepeatReportUserBlockDialogState,
        val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState,
        val showBanWordDialog: Boolean,
        val solroroAdminIds: Set<String>,
        val events: List<Any>,
        val errors: List<Any>,
)
