/*
 * Serializable country record with defaults for every field, countryId falling back to -1;
 * imageUrl uses the "image" key.
 */
package app.network.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.integration.model.NetworkServiceCountry")
internal data class NetworkServiceCountry(
    val callingCode: String = "",
    val countryId: Long = -1,
    val countryCode: String = "",
    val name: String = "",
    @SerialName("image") val imageUrl: String = ""
)
