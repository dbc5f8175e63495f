/*
 * Room row that holds the next comment cursor for each community and post pair.
 */
package app.community2

import androidx.room.Entity

@Entity(
    tableName = "remote_cursor",
    primaryKeys = ["communityId", "postId"]
)
data class CommunityPostCommentRemoteCursor(
    val communityId: String,
    val postId: String,
    val nextCursor: String?
)
