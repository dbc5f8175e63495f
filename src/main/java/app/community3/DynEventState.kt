package app.community3

/** One pending event of the join-requests screen (JoinCommunityUiState.events). */
interface DynEventState
