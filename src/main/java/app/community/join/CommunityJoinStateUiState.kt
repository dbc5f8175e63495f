/*
 * Snapshot of the join screen: in-flight flag, dialog flags, reward dialog state, and queued
 * events and errors.
 */
package app.community.join

internal data class CommunityJoinStateUiState(
    val isJoinRequesting: Boolean,
    val showRequiredJoinDialog: Boolean,
    val showJoiningLimitDialog: Boolean,
    val joinRewardDialogState: JoinRewardDialogState,
    val showWaitingJoinDialog: Boolean,
    val events: List<JoinEvent>,
    val errors: List<Throwable>
)
