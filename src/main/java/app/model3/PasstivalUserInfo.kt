/*
 * Holds a user's mission achievement count, the current mission's title, completion and ad flags,
 * its link, and the owned pass and received reward ids.
 */
package app.model3

import app.model.OfferMarker

/**
 * The three id sets are star-projected, so their element types are not checked here.
 */
data class PasstivalUserInfo(
    val missionAchievementCount: Long,
    val userOwnPassProductIds: Set<*>,
    val userReceivedRewardIds: Set<*>,
    val userReceivedSpecialRewardIds: Set<*>,
    val currentMissionId: String,
    val currentMissionTitle: String,
    val isCurrentMissionComplete: Boolean,
    val isCurrentAdMission: Boolean,
    val hasAdPass: Boolean,
    val missionLink: OfferMarker
)
