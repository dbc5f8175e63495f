/*
 * Holds a best reward, an entry cost, current, limit and remaining entry counts, an info-popup
 * flag, id, name, category and view order; every field has a default, such as -1 for id.
 */
package app.network.model

import network.model.NetworkUserReward

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuateLinSerializer::class)
data class NetworkQuateLin(
    val bestUserReward: NetworkUserReward = NetworkUserReward(),
    val entryCost: NetworkQuateLinEntryCost = NetworkQuateLinEntryCost(),
    val currentEntryCount: Long = 0L,
    val limitEntryCount: Long = 0L,
    val hasInfoPopup: Boolean = false,
    val id: Long = -1L,
    val name: String = "",
    val remainEntryCount: Long = 0L,
    val category: NetworkQuateLinCategoryType = NetworkQuateLinCategoryType.Casual,
    val viewOrder: Int = 0,
)
