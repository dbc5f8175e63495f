/*
 * One tab of a vote group: id, name and a kotlinx Instant end time.
 */
package app.vote.model

import kotlinx.datetime.Instant as DateTime
data class VoteGroupTab(
    val id: String,
    val endDateTime: DateTime,
    val name: String
)
