/*
 * A comment event that carries a user id and a community id.
 */
package app.community.comment

data class ShowUserInfo(val userId: String, val communityId: String) : CommentEvent
