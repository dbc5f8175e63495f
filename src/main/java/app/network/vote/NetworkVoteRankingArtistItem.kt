package app.network.vote

import kotlinx.serialization.Serializable
import network.model.NetworkLinkInfo

@Serializable(with = NetworkVoteRankingArtistItemSerializer::class)
data class NetworkVoteRankingArtistItem(

    /** 금액 */
    val amount: Long = 0L,

    /** 후보자 id */
    val candidateId: Long = -1L,

    /** 아티스트 id */
    val artistId: Long = -1L,

    /** 그룹 id */
    override val groupId: Long = -1L,

    /** 아티스트 이미지 url */
    val imageUrl: String = "",

    /** 투표 여부 */
    val isVoted: Boolean = false,

    /** 이전 순위 */
    val prevRank: Int = 0,

    /** 순위 */
    val rank: Int = 0,

    /** 부제목 */
    val subTitle: String = "",

    /** 제목 */
    val title: String = "",

    /** 링크 정보 */
    val linkInfo: NetworkLinkInfo = NetworkLinkInfo(),

) : GroupedRecord {

    /**
     * recordId comes from artistId, not candidateId. Records that share a groupId are therefore
     * told apart by artist.
     */
    override val recordId: Long
        get() = artistId
}
