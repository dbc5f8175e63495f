/*
 * Holds a notice's category, title, content, id and publish time, each with a default; the time
 * defaults to ZeroIds.zeroId.
 */
package network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkNoticeDetailSerializer::class)
data class NetworkNoticeDetail(
    val category: NetworkNoticeCategory = NetworkNoticeCategory.Guide,
    val content: String = "",
    val id: Long = -1L,
    val publishTime: DateTime = ZeroIds.zeroId,
    val title: String = "",
)
