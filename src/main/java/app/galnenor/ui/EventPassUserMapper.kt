package app.galnenor.ui

import app.model2.EventPassUserInfo
import network2.MissionState
import network2.NetworkEventPassUserInfo

/** The user's progress in an event pass: passes owned, rewards received (mission and special apart), the current mission. */
fun NetworkEventPassUserInfo.toSelectionUiState(): EventPassUserInfo = EventPassUserInfo(
    missionAchievementCount,
    userOwnPasses.mapTo(LinkedHashSet()) { it.passItemId.toString() },
    userReceivedRewards.filter { !it.isSpecial }.mapTo(LinkedHashSet()) { it.rewardId.toString() },
    userReceivedRewards.filter { it.isSpecial }.mapTo(LinkedHashSet()) { it.rewardId.toString() },
    currentMission?.missionId?.toString() ?: "",
    currentMission?.title ?: "",
    currentMission?.state == MissionState.Complete,
)
