package dialog

import community.CommunityComment
import kotlinx.datetime.Instant

/** The post comments screen's dialogs (showCommunityComments): each shown with what it needs, or idle. */
sealed interface ReportCommentDialogState {
    data class Show(val title: String, val message: String, val comment: CommunityComment) : ReportCommentDialogState
    data object Idle : ReportCommentDialogState
}

sealed interface UserBlockDialogState {
    data class Show(val userId: String) : UserBlockDialogState
    data object Idle : UserBlockDialogState
}

sealed interface RepeatReportUserBlockDialogState {
    data class Show(val message: String, val userId: String) : RepeatReportUserBlockDialogState
    data object Idle : RepeatReportUserBlockDialogState
}

sealed interface DeleteCommentDialogState {
    data class Show(val comment: CommunityComment) : DeleteCommentDialogState
    data object Idle : DeleteCommentDialogState
}

/** The server's wait after too many comments: until [dateTime] (the vote replies hold it as popup.CleanCampaignCommentDialogState). */
sealed interface CleanCampaignDialogState : popup.CleanCampaignCommentDialogState {
    data class Show(val dateTime: Instant) : CleanCampaignDialogState
    data object Idle : CleanCampaignDialogState
}
