package app.network.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so any key missing from the payload decodes to that value instead of
 * failing.
 */
@Serializable
internal data class NetworkUserStatus(
    val canGetAttendanceReward: Boolean = false,
    val canGetMealReward: Boolean = false,
    val termsList: List<Any> = listOf(),
    val userId: Long = -1,
    val appRating: Long = 0,
    val canLevelUp: Boolean = false,
    val hasNewBadge: Boolean = false,
    val adStatus: NetworkUserAdStatus = NetworkUserAdStatus(),
    val hasRaffleTicketBadge: Boolean = false,
)
