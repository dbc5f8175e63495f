package mission

import app.model.ProportionInfo
import app.model2.EventPassItem
import app.model2.EventPassMissionItem
import app.model2.EventPassMissionRewardItem
import app.model2.Locked
import app.model2.LockState
import app.model2.PriceType
import app.model2.UnlockState
import mapper.toSubscriptionUiModel
import network2.EventPassItem as NetworkEventPassItem
import network2.NetworkEventPassMission

/**
 * A mission card with each reward joined to the pass of its grade (the blank free pass when no pass
 * has it) and to its currency. Free rewards start unlocked, the others locked; the user's progress
 * sets the states on the screen.
 */
suspend fun NetworkEventPassMission.resolveAllItems(
    items: List<NetworkEventPassItem>,
    currency: suspend (Long) -> ProportionInfo,
): EventPassMissionItem = EventPassMissionItem(
    missionId.toString(),
    level,
    rewards.map { reward ->
        val item = items.firstOrNull { it.type == reward.type }?.toSubscriptionUiModel() ?: EventPassItem(null, null, null, null, null, null, 63)
        EventPassMissionRewardItem(
            reward.rewardId.toString(), item, false,
            if (item.type == PriceType.Free) UnlockState(false) else LockState.instance,
            currency(reward.currencyId), reward.amount, false,
        )
    },
    Locked.INSTANCE,
)
