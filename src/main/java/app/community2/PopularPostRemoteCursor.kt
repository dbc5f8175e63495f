/*
 * Keeps one nullable next-page cursor string per unique label in Room.
 */
package app.community2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PopularPostRemoteCursor(
    @PrimaryKey
    val label: String,
    val nextCursor: String?,
)
