package app.model3

import app.model.ProviderMarker
import kotlinx.datetime.Instant

/**
 * One ad step of the day in the ad pass's reward dialog (AdPassRewardInfo.adRewards): its number,
 * whether it is a bonus step, whether it was taken before the pass (by watching an ad), and what it pays.
 */
data class AdRewardItem(val no: Long, val isBonus: Boolean, val isReceive: Boolean, val rewards: List<ProviderMarker>)

/** A user whose ad pass bonus is broadcast (AdPassRewardInfo.bonusUsers). */
data class PaidUser(val nickname: String, val createDateTime: Instant, val rewards: List<ProviderMarker>)
