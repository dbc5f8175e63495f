/*
 * Pending navigation to one community post, read from the UI state and then cleared.
 */
package app.feed2

data class NavigateEvent(
    val communityId: String,
    val postId: String,
) : NavigationEvent {
    override fun toString(): String = "Navigate(communityId=$communityId, postId=$postId)"
}
