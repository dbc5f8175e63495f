/*
 * An id and title plus a candidate's display title, subtitle and image URL.
 */
package app.vote.model

data class VoteValreRa(
    val id: String,
    val title: String,
    val candidateTitle: String,
    val candidateSubTitle: String,
    val candidateImageUrl: String,
)
