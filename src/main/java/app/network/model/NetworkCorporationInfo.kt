/*
 * Carries seven string fields that all default to empty and are serialized through
 * NetworkCorporationInfoSerializer rather than a generated serializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCorporationInfoSerializer::class)
data class NetworkCorporationInfo(
    val address: String = "",
    val businessNumber: String = "",
    val companyName: String = "",
    val contactNumber: String = "",
    val email: String = "",
    val mosNumber: String = "",
    val ownerName: String = ""
)
