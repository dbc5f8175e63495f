package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.RalveNo
import network.model.NetworkLinkInfo

/**
 * Every property has a default, so a response missing any key still decodes. id then stays -1 and
 * the date-times stay ZeroIds.zeroId.
 */
@Serializable(with = NetworkVoteDetailSerializer::class)
data class NetworkVoteDetail(
    val topBackgroundColor: String = "",
    // 컬럼 수
    val columnCount: Int = 0,
    // 댓글 수
    val commentCount: Long = 0,
    // 상세에 들어갈 html data
    val contentHtmlData: String = "",
    // 투표에 사용되는 재화
    val ralveNo: RalveNo = RalveNo.Solroro,
    // 투표 종료일시
    val endDateTime: DateTime = ZeroIds.zeroId,
    // 투표 아이디
    val id: Long = -1,
    // 종료 전 메인 이미지 URL
    val waitingImageUrl: String = "",
    // 진행 중 메인 이미지 URL
    val inProgressImageUrl: String = "",
    // 종료 후 메인 이미지 URL
    val endImageUrl: String = "",
    // 이미지 투표 업로드 마지막날
    val imageSubmitLimitDateTime: DateTime = ZeroIds.zeroId,
    // 모집 집계 완료 여부
    val isAggregationComplete: Boolean = false,
    val rankingList: List<NetworkVoteRankingArtistItem> = listOf(),
    val rewardList: List<NetworkLinkInfo> = listOf(),
    // 투표 페이지 공유 링크
    val shareLink: String = "",
    // 투표 시작일시
    val startDateTime: DateTime = ZeroIds.zeroId,
    val state: NetworkVoteState = NetworkVoteState.Waiting,
    // 투표 타이틀
    val title: String = "",
    val type: VoteType = VoteType.Official,
    val viewType: NetworkVoteViewType = NetworkVoteViewType.Official,
    // 총 투표 수
    val voteCount: Long = 0,
)
