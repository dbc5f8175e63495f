/*
 * Holds ad pass reward data: reward items, total and dropped step sizes, an end instant, a bonus
 * type and bonus users.
 */
package app.model3

import kotlinx.datetime.Instant

data class AdPassRewardInfo(
    val adRewards: ArrayList<AdRewardItem>,
    val totalAdStepSize: Long,
    val droppedAdStepSize: Long,
    val endDateTime: Instant,
    val adPassBonusType: BroadCastable,
    val bonusUsers: ArrayList<PaidUser>,
)
