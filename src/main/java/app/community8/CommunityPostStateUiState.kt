/*
 * Immutable screen state: a checking flag, two dialog flags, and accumulated events and errors.
 */
package app.community8

data class CommunityPostStateUiState(
    val isPostAccessChecking: Boolean,
    val showDeletedPostDialog: Boolean,
    val showCommunityBannedDialog: Boolean,
    val events: List<Any>,
    val errors: List<Throwable>
)
