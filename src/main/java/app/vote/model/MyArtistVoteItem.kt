/*
 * Bundles one vote's display data: totals, rankings, comments, reward marker, currency and the
 * MyArtistVoteRate summary.
 */
package app.vote.model

import app.model.CurrencyType as RalveNo2
import app.model.RewardMarker
import app.network.vote.VoteType

/**
 * The ralveNo field is a CurrencyType, imported under the alias RalveNo2.
 */
data class MyArtistVoteItem(
    val id: String,
    val title: String,
    val totalVoteAmount: Long,
    val commentCount: Long,
    val voteRankings: List<VoteRankingItem>,
    val state: RewardMarker,
    val ralveNo: RalveNo2,
    val type: VoteType,
    val boardComments: List<VoteSimpleComment>,
    val myArtistVoteRate: MyArtistVoteRate
)
