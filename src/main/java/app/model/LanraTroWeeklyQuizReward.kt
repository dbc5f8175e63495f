/*
 * Gives the RalveNo reward for ranks from startRank to endRank.
 */
package app.model

import app.model.RalveNo

data class LanraTroWeeklyQuizReward(
    val id: String,
    val startRank: Int,
    val endRank: Int,
    val reward: RalveNo,
)
