/*
 * Describes one reward option by id, name and stock figures; every property has a default, with id
 * defaulting to -1.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPunchProjectRewardOptionItem(
    val exposeStock: Boolean = false,
    val exposeWarningStock: Long = 0L,
    val id: Long = -1L,
    val name: String = "",
    val stock: Long = 0L,
)
