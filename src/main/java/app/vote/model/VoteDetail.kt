/*
 * Immutable detail of one vote: display text, deadline, state, rankings, rewards, and the user's
 * optional artist ranking.
 */
package app.vote.model

import app.model.RewardMarker
import app.network.vote.VoteType
import kotlinx.datetime.Instant as DateTime

/**
 * imageSubmitLimitDateTime is a kotlinx Instant, imported under the DateTime alias.
 */
data class VoteDetail(
    val id: String,
    val topBackgroundColor: String,
    val title: String,
    val guideHtmlData: String, // 안내 html
    val shareLink: String, // 공유하기 링크 URL
    val imageSubmitLimitDateTime: DateTime,
    val state: RewardMarker,
    val voteRankings: List<Any>,
    val voteRewards: List<Any>,
    val myArtistRanking: MyArtistVoteRankingItem?,

    val type: VoteType,
    val viewType: GridItem
)
