package app.catalog

import app.model3.PasstivalMissionItem
import app.model3.PasstivalProduct
import app.model3.PasstivalSpecialReward
import app.model3.Ranked
import specialreward.AdWebViewClient

/**
 * missionAchievementCount is relative to the highest claimed special reward goal.
 * allMissionComplete is also true when no special rewards exist.
 */
data class PasstivalInfoUiState(
    val topBackgroundImageUrl: String,
    val scheduleState: Ranked,
    val allMissionComplete: Boolean,
    val missionGoalCount: Long,
    val missionAchievementCount: Long,
    val specialRewards: List<PasstivalSpecialReward>,
    val userReceivedSpecialRewardIds: Set<String>,
    val specialRewardState: AdWebViewClient,
    val nextSpecialReward: PasstivalSpecialReward?,
    val passtivalProducts: List<PasstivalProduct>,
    val missions: List<PasstivalMissionItem>,
)
