/*
 * One ranking row: level image, badge, nickname, vote rate and rank.
 */
package app.vote.model

import app.model.ProfileBadge

data class MyArtistVoteRateRankingItem(
    val levelImageUrl: String,
    val profileBadge: ProfileBadge,
    val nickname: String,
    val voteRate: Double,
    val rank: Int,
)
