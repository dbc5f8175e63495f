/*
 * A MealType reward: its amount, a start and an end Instant, and a MealRewardBonus.
 */
package app.model3

import kotlinx.datetime.Instant
import app.model.RalveNoAmount
import app.network.model.MealType

data class MealRewardInfo(
    val type: MealType,
    val rewardAmount: RalveNoAmount,
    val startDateTime: Instant,
    val endDateTime: Instant,
    val mealRewardBonus: MealRewardBonus,
)
