package network.model

import ids.ZeroIds
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as DateTime

// 슬라이드 배너
@Serializable(with = NetworkSlideBannerSerializer::class)
data class NetworkSlideBanner(
    val id: Long = -1L,
    val imageUrl: String = "",
    val link: String = "",
    val linkType: FloatingInfoLinkType = FloatingInfoLinkType.App,
    val order: Int = -1,
    val title: String = "",
    val startDateTime: DateTime = ZeroIds.zeroId,
    val endDateTime: DateTime = ZeroIds.zeroId,
)
