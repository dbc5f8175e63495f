package network.model

import kotlinx.serialization.Serializable

// 주소 정보
@Serializable
data class NetworkKoreaInfo(
    val jibunAddress: String = "",
    val roadAddress: String = "",
)
