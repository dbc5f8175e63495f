/*
 * Holds one rank's reward details as immutable values, where reviewLink may be null.
 */
package app.vote.model

import app.model.App

data class VoteReward(
    val rank: Int,
    val rewardTitle: String,
    val reviewLink: App?,
    val contentHtmlData: String
)
