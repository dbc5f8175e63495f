/*
 * A validation outcome, made of a flag and reason text, encoded by
 * NetworkCommunityCreateValidationSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityCreateValidationSerializer::class)
data class NetworkCommunityCreateValidation(
    val result: Boolean = false,
    val reason: String = "",
)
