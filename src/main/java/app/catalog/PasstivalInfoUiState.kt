/*
 * Holds the assembled pass screen content that PasstivalInfoLoader.load returns, with progress,
 * rewards and missions already adjusted for the user.
 */
package app.catalog

import app.model2.EventPassMissionItem as PasstivalMissionItem
import app.model2.EventPassItem as PasstivalProduct
import app.model2.EventPassSpecialReward as PasstivalSpecialReward
import app.model2.Ordered as Ranked
import app.reward.state.RewardState

/**
 * missionAchievementCount is progress past the highest claimed goal, not the raw total, while
 * specialRewardState was decided from the raw total.
 */
data class PasstivalInfoUiState(
    val topBackgroundImageUrl: String,
    val scheduleState: Ranked,
    val allMissionComplete: Boolean,
    val missionGoalCount: Long,
    val missionAchievementCount: Long,
    val specialRewards: List<PasstivalSpecialReward>,
    val userReceivedSpecialRewardIds: Set<String>,
    val specialRewardState: RewardState,
    val nextSpecialReward: PasstivalSpecialReward?,
    val passtivalProducts: List<PasstivalProduct>,
    val missions: List<PasstivalMissionItem>,
)

/** CatalogViewModel's name for the pass's content. */
typealias CatalogContentState = PasstivalInfoUiState
