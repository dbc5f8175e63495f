package app.community.moderation

/** A one-off event of the invitation screen (CommunityInvitationUiState.events). */
interface InviteResponseAction

/** The user accepted an invitation. */
object InviteAcceptAction : InviteResponseAction

/** The user declined an invitation. */
object InviteRejectAction : InviteResponseAction
