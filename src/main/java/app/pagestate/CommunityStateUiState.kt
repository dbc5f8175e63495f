/*
 * The community access check's state, holding its in-progress flag, ban dialog flag, and pending
 * events and errors.
 */
package app.pagestate

data class CommunityStateUiState(
    val isCommunityAccessChecking: Boolean = false,
    val showCommunityBannedDialog: Boolean = false,
    val events: List<Any> = emptyList(),
    val errors: List<Any> = emptyList(),
)
