package app.community.join

/** A one-off event of the join flow (CommunityJoinStateUiState.events). */
interface JoinEvent
