package app.catalog

import app.model3.Current
import app.model3.FreeDeliveryInfo
import app.model3.InProgress
import app.model3.InvitationInfo
import app.model3.Locked
import app.model3.PasstivalDetailInfo
import app.model3.PasstivalUserInfo
import app.network.model.MissionGrade as ProductType
import app.model3.Unlock
import kotlinx.coroutines.flow.update
import reward.CanGet
import specialreward.CannotGet

class PasstivalInfoLoader(
    private val state: PasstivalDetailInfo,
    private val filter: PasstivalUserInfo,
    private val viewModel: CatalogViewModel
) {
    suspend fun load(): PasstivalInfoUiState {
        // Smallest goal among all special rewards, or 0 when there are none. It is not the goal of
        // the next reward.
        val missionGoalCount = state.specialRewards.minOfOrNull {
            it.goalAchievementCount
        } ?: 0L
        val userReceivedSpecialRewards = state.specialRewards.filter {
            filter.userReceivedSpecialRewardIds.contains(it.id)
        }
        // Progress is counted from the highest goal already claimed. For example, 12 achievements
        // with received goals 5 and 10 give 2. With nothing received, 0 is subtracted.
        val missionAchievement = filter.missionAchievementCount - (userReceivedSpecialRewards.maxOfOrNull {
            it.goalAchievementCount
        } ?: 0L)
        val receivableSpecialRewards = state.specialRewards.filterNot {
            filter.userReceivedSpecialRewardIds.contains(it.id)
        }
        // The next reward is the first unreceived one in list order, so the list order decides
        // which reward comes next.
        val nextSpecialReward = receivableSpecialRewards.firstOrNull()
        // Checked against the raw total, not the rebased missionAchievement.
        val specialRewardState = if (nextSpecialReward != null && nextSpecialReward.goalAchievementCount <= filter.missionAchievementCount) {
            CanGet(nextSpecialReward.id)
        } else {
            CannotGet
        }
        // Before InProgress, missions pass through without per-user state.
        val missions = if (state.scheduleState.compareOrder(InProgress()) < 0) {
            state.missions
        } else {
            // Becomes true only after the current mission is mapped. Earlier missions see false
            // and later ones see true.
            var hasCurrent = false
            val newState = state.missions.map { item ->
                val isCurrent = item.id == filter.currentMissionId
                val newRewards = item.rewards.map { reward ->
                    val received = filter.userReceivedRewardIds.contains(reward.id)
                    // Free products count as owned even when their id is not in the owned set.
                    val owned = reward.passtivalProduct.id.let { id ->
                        filter.userOwnPassProductIds.contains(id)
                    } or (reward.passtivalProduct.type == ProductType.Free)
                    // Rewards of the current mission are enabled only once it is complete. Those
                    // before it are always enabled, and those after it never are.
                    val enabled = if (isCurrent) {
                        filter.isCurrentMissionComplete
                    } else {
                        !hasCurrent
                    }
                    val rewardState = when {
                        owned -> Unlock(received)
                        else -> Locked
                    }
                    reward.copy(
                        passtivalProduct = reward.passtivalProduct.copy(
                            isUserOwned = owned
                        ),
                        enabled = enabled,
                        state = rewardState
                    )
                }
                val state = when {
                    isCurrent -> Current(
                        missionTitle = filter.currentMissionTitle,
                        isComplete = filter.isCurrentMissionComplete,
                        hasAdPass = filter.hasAdPass,
                        isLifetimePass = filter.isCurrentAdMission,
                        passtivalLink = filter.missionLink
                    )
                    !hasCurrent -> FreeDeliveryInfo
                    else -> InvitationInfo
                }
                // This runs after the state is chosen, so the current mission itself gets Current
                // and not InvitationInfo.
                if (!hasCurrent) {
                    hasCurrent = isCurrent
                }
                item.copy(rewards = newRewards, state = state)
            }
            // True when any mission follows the current one. The one-left flag is therefore
            // computed only when the current mission is last, or when no mission matches
            // currentMissionId.
            val isNewAllCompleted = newState.isEmpty() || newState.any { it.state == InvitationInfo }
            if (isNewAllCompleted) {
                newState
            } else {
                // Per product type, the only unlocked reward that has not been received yet (if exactly one)
                val allProductsByType = newState.flatMap { it.rewards }
                val oneLeftProducts = allProductsByType.groupBy {
                    it.passtivalProduct.type
                }
                    .mapValues {
                        it.value.filter { item ->
                            (item.state as? Unlock)?.received == false
                        }
                        .singleOrNull()
                    }
                newState.map { milestone ->
                    milestone.copy(rewards = milestone.rewards.map {
                        it.copy(
                            isOnlyOneLeftInPasstival = oneLeftProducts[it.passtivalProduct.type]?.id == it.id
                        )
                    })
                }
            }
        }

        val scheduleInfo = state.passtivalProducts.map {
            val isOwned = it.type == ProductType.Free || filter.userOwnPassProductIds.contains(it.id)
            it.copy(isUserOwned = isOwned)
        }
        // Clears the init and reward-request flags on the view model as a side effect of loading.
        viewModel.uiState.update {
            it.copy(
                isInit = false,
                isRewardRequesting = false
            )
        }
        return PasstivalInfoUiState(
            topBackgroundImageUrl = state.topBackgroundImageUrl,
            scheduleState = state.scheduleState,
            allMissionComplete = receivableSpecialRewards.isEmpty(),
            missionGoalCount = missionGoalCount,
            missionAchievementCount = missionAchievement,
            specialRewards = state.specialRewards,
            userReceivedSpecialRewardIds = filter.userReceivedSpecialRewardIds,
            specialRewardState = specialRewardState,
            nextSpecialReward = nextSpecialReward,
            passtivalProducts = scheduleInfo,
            missions = missions,
        )
    }
}
