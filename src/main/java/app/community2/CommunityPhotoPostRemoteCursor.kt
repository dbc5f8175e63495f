/*
 * Room row that stores a nullable next cursor under a text label key.
 */
package app.community2

import androidx.room.Entity

@Entity(
    tableName = "remote_cursor",
    primaryKeys = ["label"]
)
data class CommunityPhotoPostRemoteCursor(
    val label: String,
    val nextCursor: String?
){
    /**
     * Fixes the label to PhotoPostCursor, so every row built this way shares one primary key.
     */
    constructor(
        nextCursor: String?
    ): this("PhotoPostCursor", nextCursor)
}
