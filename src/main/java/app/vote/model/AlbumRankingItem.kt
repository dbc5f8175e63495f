package app.vote.model

import app.model.RalveNoAmount

/**
 * An album's row in a vote's ranking (PostComponentsKt.AlbumTrackItem): its place and the change since the last count,
 * the album it opens (none without [albumId]), its share of the votes ([priceValue], 0 to 1) and the cost of one vote
 * ([price]); [rewarded] rows show their [reward] once the vote has ended.
 */
data class AlbumRankingItem(
    val id: String,
    val rank: Int,
    val rankChange: Int,
    val albumId: String?,
    val thumbnailUrl: String,
    val title: String,
    val artistName: String,
    val priceValue: Double,
    val price: RalveNoAmount,
    val voted: Boolean,
    val rewarded: Boolean,
    val reward: Long,
)
