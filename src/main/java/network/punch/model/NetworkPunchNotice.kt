/*
 * Holds one notice's category, id, publish time, title and cursor, encoded through
 * NoticeSerializer; every field has a default, so a no-argument instance is valid.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NoticeSerializer::class)
data class NetworkPunchNotice(
    val category: NoticeCategory = NoticeCategory.Notice,
    val id: Long = -1,
    val publishTime: DateTime = ZeroIds.zeroId,
    val title: String = "",
    val cursor: String = "",
)
