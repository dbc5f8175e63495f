/*
 * Event carrying the community and post ids to navigate to.
 */
package app.community5

/**
 * handlePostDeleteResult passes both ids to onNavigate, then dismisses the event.
 */
internal data class NavigateToPost(
    val communityId: String,
    val postId: String,
) : PostDeleteEvent
