package app.community3

/** The join requests' answers that reached the server (JoinCommunityUiState.events): each shows its popup, then the lists reload. */
data object MemberApproved : DynEventState

/** A waiting member was refused (ApplyMemberUpdateSuspend). */
data object MemberRejected : DynEventState

/** Every waiting member was let in (fetchState). */
data object StateFetched : DynEventState
