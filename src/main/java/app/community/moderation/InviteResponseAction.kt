package app.community.moderation

/** A one-off event of the invitation screen (CommunityInvitationUiState.events). */
interface InviteResponseAction
