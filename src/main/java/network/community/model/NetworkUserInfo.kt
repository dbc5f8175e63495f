package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

// 커뮤니티에 가입한 유저에 대한 정보
@Serializable(with = NetworkUserInfoSerializer::class)
data class NetworkUserInfo(
    // 멤버 Id
    val id: Long = -1,
    // 커뮤니티 Id
    val communityId: Long = -1,
    // 멤버등급
    val grade: MemberGrade = MemberGrade.Guest,
    // 멤버가입일시
    val joinTime: DateTime? = null,
    // 멤버 상태
    val status: JoinStatus = JoinStatus.Waiting,
    // 상태 갱신일시
    val statusChangeTime: DateTime = ZeroIds.zeroId,
    // 멤버 레벨
    val level: Int = 0,
    // 로그인한 유저가 본인인지 아닌지
    val mine: Boolean = false,
    // 닉네임
    val nickName: String = "",
    // 프로필 사진
    val profileImage: String = "",
    // 레벨아이콘
    val levelImage: String = "",
    // 뱃지
    val badge: NetworkProfileBadge? = null,
    // 멤버의 나라 ID
    val countryId: Long = -1,
    // 멤버의 나라 Name
    val countryName: String = "",
    // 멤버의 현재 아티스트 Id
    val celebId: Long = -1,
    // 멤버의 현재 아티스트 Name
    val celebName: String = "",
    // 멤버의 현재 아티스트 썸네일
    val celebThumbnail: String = "",
    // 추천 개수
    val voteCount: Long = 0,
    // 매니저 가능여부
    val beManager: Boolean = false,
    // 신고여부
    val hasReport: Boolean = false,
    // 멤버의 User Id
    val userId: Long = -1,
    // 유저 탈퇴
    val isDrop: Boolean = false,
    // 유저 계정상 탈퇴 유저인지 아닌지
    val isWithdrawn: Boolean = false
)
