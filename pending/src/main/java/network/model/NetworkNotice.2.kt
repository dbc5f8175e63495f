/*
 * Serializable notice record; every field has a default, so kotlinx decoding tolerates absent
 * keys, and publishTime is read through InstantSerializer.
 */
package network.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
data class NetworkNotice(
    val category: NetworkNoticeCategory = NetworkNoticeCategory.Guide,
    val id: Long = -1,
    @Serializable(with = InstantSerializer::class) val publishTime: Instant = ZeroIds.zeroId,
    val title: String = "",
    val cursor: String = "",
    val themeId: Long = -1,
)
