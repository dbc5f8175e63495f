/*
 * An event that carries a user id and a community id and serves as both a CommunityEvent and a
 * CommentScreenEvent.
 */
package app.comments2

internal data class ShowUserInfo(
    val userId: String,
    val communityId: String,
) : CommunityEvent, CommentScreenEvent
