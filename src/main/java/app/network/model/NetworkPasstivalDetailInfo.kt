/*
 * Passtival detail data decoded through NetworkPasstivalDetailInfoSerializer; every field has a
 * default, so missing values leave state End, all four instants at ZeroIds.zeroId and no products.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime

import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPasstivalDetailInfoSerializer::class)
data class NetworkPasstivalDetailInfo(
    val id: Long = 0L,
    val state: PasstivalState = PasstivalState.End,
    val openDateTime: DateTime = ZeroIds.zeroId,
    val closeDateTime: DateTime = ZeroIds.zeroId,
    val image: String = "",
    val startDateTime: DateTime = ZeroIds.zeroId,
    val endDateTime: DateTime = ZeroIds.zeroId,
    val passtivalProducts: List<NetworkPasstivalProduct> = emptyList(),
)
