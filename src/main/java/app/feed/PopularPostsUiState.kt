package app.feed

import app.feed2.UiEventMarker

/**
 * popularPostState holds a navigation event until it is handled and reset to NoneEvent.
 */
data class PopularPostsUiState(
    val isPostAccessChecking: Boolean,
    val popularPostState: UiEventMarker,
    val showPostDeletedDialog: Boolean,
    val showCommunityBannedDialog: Boolean,
    val errors: List<Throwable>,
)
