/*
 * Bundles a project's image URL, name, progress percent, end time, currency code, reward list and
 * free delivery type.
 */
package app.punch2

import kotlinx.datetime.Instant as DateTime

data class PunchProjectRewardsInfo(
    val imageUrl: String,
    val name: String,
    val progressPercent: Long,
    val endDateTime: DateTime,
    val currencyCode: String,
    val rewards: ArrayList<PunchProjectReward>,
    val freeDeliveryType: Quantity,
)
