/*
 * Room row keyed by popup id and user id, storing a doNotShowAgain flag and a Long date.
 */
package app.community2

import androidx.room.Entity

@Entity(
    tableName = "vote_popup",
    primaryKeys = ["id", "userId"]
)
data class VotePopup(
    val id: String,
    val userId: Long,
    val doNotShowAgain: Boolean,
    val date: Long
)
