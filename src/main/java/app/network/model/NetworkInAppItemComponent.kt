/*
 * Describes one in-app item: its reward, an id defaulting to -1, and a bonus flag.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkInAppItemComponentSerializer::class)
data class NetworkInAppItemComponent(
    val reward: NetworkUserReward = NetworkUserReward(),
    val id: Long = -1,
    val isBonus: Boolean = false
) {
    companion object
}
