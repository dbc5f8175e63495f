/*
 * A VoteState with an end image, the rank-1 artist image and an aggregation flag.
 */
package app.model

data class End(
    val endImageUrl: String,
    val rank1ArtistImageUrl: String,
    val isAggregationComplete: Boolean
) : VoteState
