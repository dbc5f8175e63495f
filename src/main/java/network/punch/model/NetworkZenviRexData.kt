/*
 * Inquiry record with text, state, creation time, image list and order info, written and read
 * through a custom serializer.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkInquiryState

/**
 * Empty defaults: state Waiting, id -1, creation time ZeroIds.zeroId.
 */
@Serializable(with = NetworkZenviRexDataSerializer::class)
data class NetworkZenviRexData(
    val categoryName: String = "",
    val content: String = "",
    val state: NetworkInquiryState = NetworkInquiryState.Waiting,
    val createDateTime: DateTime = ZeroIds.zeroId,
    val id: Long = -1,
    val imageList: List<String> = emptyList(),
    val title: String = "",
    val orderInfo: NetworkZenviRexOrderInfo = NetworkZenviRexOrderInfo(),
)
