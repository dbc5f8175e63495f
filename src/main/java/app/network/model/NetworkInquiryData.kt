/*
 * Inquiry model whose properties all have defaults: empty text, state Waiting, createTime
 * ZeroIds.zeroId (a kotlinx.datetime Instant), id -1 and no images.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkInquiryState

@Serializable(with = NetworkInquiryDataSerializer::class)
data class NetworkInquiryData(
    val categoryName: String = "",
    val content: String = "",
    val state: NetworkInquiryState = NetworkInquiryState.Waiting,
    val createTime: DateTime = ZeroIds.zeroId,
    val id: Long = -1,
    val imageList: List<String> = emptyList(),
    val title: String = "",
)
