/*
 * Option record with category, name, opt and apply flag, encoded by NetworkOnOffInfoSerializer.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkOnOffInfoSerializer::class)
data class NetworkOnOffInfo(
    val id: Long = -1L,
    val categoryName: String = "",
    val name: String = "",
    val opt: String = "",
    val apply: Boolean = false
)
