package app.artist.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 아티스트 화면으로의 전환(Navigation) 정보를 담고 있는 데이터 클래스입니다.
 *
 * - 이 클래스는 Serializable하게 선언되어 있어, 네비게이션 간 인자 전달에 사용됩니다.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.community.artist.navigation.ArtistNavRoute")
data class ArtistNavRoute(
    @SerialName("artistIdArg")
    val artistId: String
)
