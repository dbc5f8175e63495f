package app.community.ui3

/**
 * The community tab's invitation badge state (CommunityTabState.invitationState): [HasInvitation] with the
 * count of invitations, or none. Written from its callers (HasInvitation, ContentLambda, CommunityTabState).
 */
interface InvitationState
