package app.model3

import app.common.DateTime
import app.model.RalveNoAmount

/**
 * Reward amount and bonus for one meal type, between two DateTimes.
 */
data class MealRewardInfo(
    val type: MealRewardType,
    val rewardAmount: RalveNoAmount,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val mealRewardBonus: MealRewardBonus,
)
