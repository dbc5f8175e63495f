/*
 * Serializable inquiry category; id and name have defaults for absent keys.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkInquiryCategory(
    val id: Long = -1L,
    val name: String = "",
)
