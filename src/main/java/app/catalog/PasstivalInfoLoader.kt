/*
 * Builds the pass screen's content from the pass detail and the user's progress. It derives
 * special-reward progress and the next claimable reward, then, once the schedule has reached the
 * running phase, rebuilds each mission and reward with ownership, enabled and lock states.
 * Missions are walked in list order, and one flag that records whether the current mission has
 * been passed decides every later mission's state. Owned passes are flagged, and the view model's
 * init flag is set before the assembled state is returned.
 */
package app.catalog

import app.model2.CurrentMission as Current
import app.model2.Unlocked
import app.model2.InProgressStatus as InProgress
import app.model2.Locked
import app.model2.LockState
import app.model2.EventPassDetailInfo as PasstivalDetailInfo
import app.model2.EventPassItem
import app.model2.EventPassMissionItem
import app.model2.EventPassMissionRewardItem
import app.model2.EventPassSpecialReward
import app.model2.EventPassUserInfo as PasstivalUserInfo
import app.model2.PriceType as ProductType
import app.model2.UnlockState as Unlock
import app.reward.state.CanGet
import app.reward.state.NoReward
import kotlinx.coroutines.flow.update

class PasstivalInfoLoader(
    private val state: PasstivalDetailInfo,
    private val filter: PasstivalUserInfo,
    private val viewModel: CatalogViewModel
) {
    suspend fun load(): PasstivalInfoUiState {
        // The built detail's lists are untyped (Java): read as the pass's own items.
        val specialRewards = state.specialRewards.filterIsInstance<EventPassSpecialReward>()
        val stateMissions = state.missions.filterIsInstance<EventPassMissionItem>()
        // Smallest goal among all special rewards, or 0 when there are none; goals 5, 10 and 20
        // give 5.
        val missionGoalCount = specialRewards.minOfOrNull {
            it.goalAchievementCount
        } ?: 0L
        val userReceivedSpecialRewards = specialRewards.filter {
            filter.userReceivedSpecialRewardIds.contains(it.id)
        }
        // Progress counts from the highest goal already claimed: 12 achievements with a claimed
        // goal of 10 give 2, and with nothing claimed it is the raw total.
        val missionAchievement = filter.missionAchievementCount - (userReceivedSpecialRewards.maxOfOrNull {
            it.goalAchievementCount
        } ?: 0L)
        val receivableSpecialRewards = specialRewards.filterNot {
            filter.userReceivedSpecialRewardIds.contains(it.id)
        }
        // The next reward is the first unclaimed one in list order, not the one with the lowest
        // goal; it is claimable once the raw total reaches its goal, so a goal of 20 with 12
        // achievements gives NoReward.
        val nextSpecialReward = receivableSpecialRewards.firstOrNull()
        val specialRewardState = if (nextSpecialReward != null && nextSpecialReward.goalAchievementCount <= filter.missionAchievementCount) {
            CanGet(nextSpecialReward.id)
        } else {
            NoReward.INSTANCE
        }
        // Schedule states that order before InProgress with zero time left keep the missions
        // exactly as sent; the comparison relies on the schedule type's own ordering.
        val missions = if (state.scheduleState < InProgress(daysUntilEnd = 0, hoursUntilEnd = 0)) {
            stateMissions
        } else {
            // False until the current mission has been built, so missions before it come out
            // Unlocked with enabled rewards, the current one follows its completion flag, and
            // those after are Locked and disabled; if no id matches, every mission stays Unlocked.
            var hasCurrent = false
            val newState = stateMissions.map { item ->
                val isCurrent = item.id == filter.currentMissionId
                val newRewards = item.rewards.map { reward ->
                    val received = filter.userReceivedRewardIds.contains(reward.id)
                    // A reward counts as owned when its pass item is free or its item id is among
                    // the user's owned passes; unowned rewards are always locked, and owned ones
                    // carry whether they were received.
                    val owned = reward.eventPassItem.itemId.let { id ->
                        filter.userOwnPassIds.contains(id)
                    } or (reward.eventPassItem.type == ProductType.Free)
                    val enabled = if (isCurrent) {
                        filter.isCurrentMissionComplete
                    } else {
                        !hasCurrent
                    }
                    val rewardState = when {
                        owned -> Unlock(received)
                        else -> LockState.instance
                    }
                    // The Java copy's mask keeps the other fields (as EventPassLoader does).
                    EventPassMissionRewardItem.copy(reward, EventPassItem.copy(reward.eventPassItem, null, owned, 63), enabled, rewardState, false, 113)
                }
                // This local state shadows the detail info for the rest of the lambda.
                val state = when {
                    isCurrent -> Current(filter.currentMissionTitle, filter.isCurrentMissionComplete)
                    !hasCurrent -> Unlocked.INSTANCE
                    else -> Locked.INSTANCE
                }
                // Updating only after the rewards and state above keeps the current mission itself
                // computed as if no current mission had been seen yet.
                if (!hasCurrent) {
                    hasCurrent = isCurrent
                }
                EventPassMissionItem.copy(item, ArrayList(newRewards), state, 3)
            }
            // True when there are no missions or some mission is Locked, meaning the current
            // mission has others after it; the missions are then returned without the extra
            // marking below.
            val isNewAllCompleted = newState.isEmpty() || newState.any { it.state == Locked.INSTANCE }
            if (isNewAllCompleted) {
                newState
            } else {
                // Per product type, the only unlocked reward that has not been received yet (if exactly one)
                val allProductsByType = newState.flatMap { it.rewards }
                val oneLeftProducts = allProductsByType.groupBy {
                    it.eventPassItem.type
                }
                    .mapValues {
                        // Locked rewards fail this check because the cast yields null, and two or
                        // more candidates give null, so a type with one Unlock(false) and one
                        // Unlock(true) keeps the first while two Unlock(false) keep none.
                        it.value.filter { item ->
                            (item.state as? Unlock)?.received == false
                        }
                        .singleOrNull()
                    }
                newState.map { milestone ->
                    EventPassMissionItem.copy(milestone, ArrayList(milestone.rewards.map {
                        // The boolean is true only for the reward whose id matches its type's
                        // single candidate.
                        EventPassMissionRewardItem.copy(it, null, false, null, oneLeftProducts[it.eventPassItem.type]?.id == it.id, 63)
                    }), null, 11)
                }
            }
        }

        val scheduleInfo = state.eventPassItems.filterIsInstance<EventPassItem>().map {
            // Same ownership rule as for mission rewards: free items, or ids in the user's owned
            // set.
            val isOwned = it.type == ProductType.Free || filter.userOwnPassIds.contains(it.itemId)
            EventPassItem.copy(it, null, isOwned, 63)
        }
        // Marks the content loaded (the screen shows its body once isInit is set) and clears the
        // reward-request flag on the view model as a side effect of loading.
        viewModel._uiState.update {
            it.copy(
                isInit = true,
                isRewardRequesting = false
            )
        }
        // allMissionComplete is true once every special reward has been claimed, including when
        // there are none.
        return PasstivalInfoUiState(
            topBackgroundImageUrl = state.topBackgroundImageUrl,
            scheduleState = state.scheduleState,
            allMissionComplete = receivableSpecialRewards.isEmpty(),
            missionGoalCount = missionGoalCount,
            missionAchievementCount = missionAchievement,
            specialRewards = specialRewards,
            userReceivedSpecialRewardIds = filter.userReceivedSpecialRewardIds,
            specialRewardState = specialRewardState,
            nextSpecialReward = nextSpecialReward,
            passtivalProducts = scheduleInfo,
            missions = missions,
        )
    }
}
