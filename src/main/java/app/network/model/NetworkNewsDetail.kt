/*
 * Network model of a news item with every field defaulted so partial payloads still build.
 * NetworkNewsDetailSerializer does the conversion, and the companion is declared empty.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkNewsDetailSerializer::class)
data class NetworkNewsDetail(
    val content: String = "",
    val id: Int = -1,
    val link: String = "",
    val linkType: Int = -1,
    val media: String = "",
    val publishTime: DateTime = ZeroIds.zeroId,
    val title: String = ""
) {
    companion object
}
