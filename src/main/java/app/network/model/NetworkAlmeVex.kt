/*
 * A data class whose every field has a default, with type set to AdType.WEB, and which is handled
 * by NetworkAlmeVexSerializer.
 */
package app.network.model

import network.model.AdType

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAlmeVexSerializer::class)
data class NetworkAlmeVex(
val exposedTimeSec: Int = 0,
val id: Long = 0,
val image: String = "",
val marketUrlAnd: String = "",
val marketUrlIOS: String = "",
val type: AdType = AdType.WEB,
val webUrl: String = "",
)
