/*
 * Pairs a weekly id with the reward for each rank range.
 */
package app.model

data class LanraTroWeeklyQuizRanks(
    val weeklyId: String,
    val ranks: List<LanraTroWeeklyQuizReward>,
)
