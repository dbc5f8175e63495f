package app.community.ui3

/** No invitation waits for the user (the invitation state's other case; HasInvitation holds a count). */
data object NoInvitation : InvitationState
