/*
 * Serializable inquiry reply; every field is defaulted, so absent JSON keys decode to empty
 * strings, an empty image list or id -1.
 */
package network.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
data class NetworkInquiryResponseData(
    val content: String = "",
    @Serializable(with = InstantSerializer::class) val createTime: Instant = ZeroIds.zeroId,
    val id: Long = -1,
    val imageList: List<String> = emptyList(),
    val title: String = ""
)
