/*
 * Serializable reward option carrying its name, id and stock figures.
 */
package network.punch.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes; id falls back to -1.
 */
@Serializable
data class NetworkPunchProjectRewardOptionItem(
    val exposeStock: Boolean = false,
    val exposeWarningStock: Long = 0,
    val id: Long = -1,
    val name: String = "",
    val stock: Long = 0,
)
