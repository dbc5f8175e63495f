/*
 * Event carrying the writer ID that commentEventEffect passes to onUserClick.
 */
package app.comment.detail

internal data class ShowUserInfo(val userId: String) : CommentEvent
