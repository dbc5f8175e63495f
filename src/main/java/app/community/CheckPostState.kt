/*
 * A CommunityAction holding a community id and a post id, compared by value.
 */
package app.community

data class CheckPostState(
    val communityId: String,
    val postId: String) : CommunityAction
