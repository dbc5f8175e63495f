/*
 * Records one vote's reward: the vote's id and title, an optional review link, the creation time
 * and the rank.
 */
package community

import app.model.App
import kotlinx.datetime.Instant as DateTime

data class VoteRewardsHistory (
    val voteId: String,
    val voteTitle: String,
    val rewardReviewLink: App?,
    val createDateTime: DateTime,
    val rank: Int,
){

}
