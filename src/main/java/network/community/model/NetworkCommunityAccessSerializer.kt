/*
 * Decodes one isAccessible flag, which stays false when the key is missing.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCommunityAccess(
    val isAccessible: Boolean = false
)
