/*
 * Holds road address, jibun address and zonecode strings, each defaulting to empty, and hands
 * serialization to AddressSearchResultSerializer.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AddressSearchResultSerializer::class)
@SerialName("kr.landebex.solroro.core.model.common.AddressSearchResult")
data class AddressSearchResult(
    val roadAddress: String = "",
    val jibunAddress: String = "",
    val zonecode: String = ""
)
