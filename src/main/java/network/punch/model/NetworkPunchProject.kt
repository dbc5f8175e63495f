/*
 * Serializable project record whose properties all carry defaults, so it can be built with no
 * arguments.
 */
package network.punch.model

import ids.ZeroIds
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Serialization goes through NetworkPunchProjectSerializer rather than a generated serializer, so
 * an added or renamed property must also be handled there.
 */
@Serializable(with = NetworkPunchProjectSerializer::class)
data class NetworkPunchProject(
    val notificationInfo: NetworkPunchProjectNotificationInfo = NetworkPunchProjectNotificationInfo(),
    val artistName: String = "",
    val title: String = "",
    val subTitle: String = "",
    val endDateTime: Instant = ZeroIds.zeroId,
    val endType: EndType = EndType.Fund,
    val goalProgress: NetworkPunchProjectGoalProgress = NetworkPunchProjectGoalProgress(),
    val goalType: GoalType = GoalType.Quantity,
    val id: Long = -1L,
    val isFreeDelivery: Boolean = false,
    val isSoldOut: Boolean = false,
    val progressRate: Long = 0L,
    val startDateTime: Instant = ZeroIds.zeroId,
    val state: ProjectState = ProjectState.Waiting,
    val thumbnailUrl: String = "",
    val cursor: String = "",
)
