/*
 * Immutable snapshot of the invitation screen: flags drive dialogs and loading, while events is a
 * queue whose head InviteResponseEffect reads with first().
 */
package app.community.moderation

data class CommunityInvitationUiState(
    val isRefreshing: Boolean,
    val invitationCount: Long,
    val invitations: List<Any>,
    val isStatusRequesting: Boolean,
    val approvalDialogState: InviteEvent,
    val showCommunityJoiningLimitDialog: Boolean,
    val showCommunityInvitationClosedDialog: Boolean,
    val showCommunityInvitationCancelDialog: Boolean,
    val events: List<InviteResponseAction>,
    val errors: List<Throwable>

)
