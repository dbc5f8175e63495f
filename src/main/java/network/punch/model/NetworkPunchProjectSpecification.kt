/*
 * Holds one specification's id, title and content, encoded through ProjectSpecificationSerializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = ProjectSpecificationSerializer::class)
data class NetworkPunchProjectSpecification(
    val content: String = "",
    val id: Long = -1,
    val title: String = "",
)
