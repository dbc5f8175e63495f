/*
 * Event carrying the community and post IDs after a successful edit.
 */
package app.session3

data class EditComplete(val communityId: String, val postId: String) : Event
