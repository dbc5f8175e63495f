/*
 * Pairs a day number with its RalveNoAmount reward value.
 */
package app.model3

import app.model.RalveNoAmount

data class AttendanceDayReward(
    val day: Int,
    val rewardAmount: RalveNoAmount
)
