/*
 * Holds the reward count, the history list and the collected errors; both lists start empty.
 */
package app.alrolio

import community.VoteRewardsCount

data class AlroLioUiState(
    val rewardsCount: VoteRewardsCount = VoteRewardsCount(),
    val histories: List<Any?> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)
