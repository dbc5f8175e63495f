/*
 * Holds one vote schedule entry as an id, a title and an HTML body.
 */
package app.vote.model

data class VoteSchedule(
    val id: String,
    val title: String,
    val htmlData: String
)
