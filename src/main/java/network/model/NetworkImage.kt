/*
 * Image entry with its view order, serialized with empty and zero defaults.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkImage(
    val image: String = "",
    val viewOrder : Int = 0
)
