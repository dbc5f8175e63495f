/*
 * Holds one notice's category, content, id, publish time and title, all defaulted, encoded through
 * NetworkPunchNoticeDetailSerializer, with publishTime resolved by a contextual Instant
 * serializer.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPunchNoticeDetailSerializer::class)
data class NetworkPunchNoticeDetail(
    val category: NoticeCategory = NoticeCategory.Notice,
    val content: String = "",
    val id: Long = -1,
    val publishTime: @Contextual DateTime = ZeroIds.zeroId,
    val title: String = ""
) {
    companion object
}
