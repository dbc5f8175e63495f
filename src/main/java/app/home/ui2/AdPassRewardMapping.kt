package app.home.ui2

import app.model.RalveNoAmount
import app.model3.AdPassRewardInfo
import app.model3.AdRewardItem
import app.model3.BroadCastable
import app.model3.Brown
import app.model3.Free
import app.model3.Gold
import app.model3.Green
import app.model3.PaidUser
import app.mrec.toReward
import app.network.model.AdPassBonusType
import app.network.model.NetworkAdPassBonusInfo
import app.network.model.NetworkAdPassRewardInfo
import mapping.mapToListItems

/**
 * The ad pass's answer as its dialog shows it: the day's ad steps in order (the pager's pages), how many there are and how many were taken before the
 * pass (the page the pager starts on), the pass's end, its bonus and the users whose bonus is broadcast.
 */
fun NetworkAdPassRewardInfo.toUiState() = AdPassRewardInfo(
    adRewards = adPassRewards.sortedBy { it.no }.mapTo(ArrayList()) { AdRewardItem(it.no, it.isBonus, it.isReceive, it.rewards.mapToListItems()) },
    totalAdStepSize = adPassRewards.size.toLong(),
    droppedAdStepSize = adPassRewards.count { it.isReceive }.toLong(),
    endDateTime = endDateTime,
    adPassBonusType = adPassBonusInfo.toBroadCastable(),
    bonusUsers = userRewardBroadCasts.mapTo(ArrayList()) { PaidUser(it.nickname, it.createDateTime, it.rewards.mapToListItems()) },
)

/** No bonus is Free; a bonus grade carries the amount of its first reward. */
private fun NetworkAdPassBonusInfo.toBroadCastable(): BroadCastable {
    val amount = rewards.firstOrNull()?.toReward()?.amount ?: RalveNoAmount()
    return when (bonusType) {
        AdPassBonusType.None -> Free(isBroadCast)
        AdPassBonusType.Green -> Green(amount, isBroadCast)
        AdPassBonusType.Brown -> Brown(amount, isBroadCast)
        AdPassBonusType.Gold -> Gold(amount, isBroadCast)
    }
}
