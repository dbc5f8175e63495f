/*
 * Serializable option id and item id for one reward option in a request.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both ids default to -1 when they are omitted.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestPunchProjectRewardOption")
data class RequestPunchProjectRewardOption(
    val id: Long = -1L,
    val itemId: Long = -1L,
)
