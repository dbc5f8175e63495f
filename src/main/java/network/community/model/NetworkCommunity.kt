package network.community.model

import serialization.InstantSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.ArtistGender
import network.model.NetworkProfileBadge

/**
 * Every property has a default, so a field absent from the payload decodes to that default. Ids
 * become -1, counts 0, strings empty and flags false. joinType becomes Private, grade Member,
 * celebGender Male and myAttendanceType Positive. Both timestamps go through
 * InstantSerializer and fall back to ZeroIds.zeroId. A sent value equal to its
 * default can't be told apart from a missing one, and only managerBadge may be null.
 */
@Serializable(with = NetworkCommunitySerializer::class)
public data class NetworkCommunity(
  val id: Long = -1L,
  val name: String = "",

  /**
   * 생성 일시.
   * 커뮤니티를 생성한 일시.
   */
  @Serializable(with = InstantSerializer::class)
  val createTime: DateTime = ZeroIds.zeroId,

  val celebThumbnail: String = "",
  val aboutContent: String = "",
  val tags: List<String> = emptyList(),

  /**
   * 관리자 id.
   * 커뮤니티 관리자 아이디.
   */
  val managerId: Long = -1L,
  /**
   * 부 관리자 수.
   * 커뮤니티의 부관리자 수.
   */
  val subManagerCount: Long = 0,
  /**
   * 멤버 수.
   * 커뮤니티에 가입되어 활동 중인 멤버 수.
   */
  val memberCount: Long = 0,
  /**
   * 커뮤니티 멤버 등급.
   */
  val grade: MemberGrade = MemberGrade.Member,
  /**
   * 커뮤니티 게시물 수.
   */
  val postTotalCount: Long = 0,
  /**
   * 댓글 수.
   * 커뮤니티의 커뮤니티 게시물에 달린 댓글 수.
   */
  val replyTotalCount: Long = 0,
  /**
   * 좋아요 수
   * 커뮤니티 게시물에 달린 좋아요 수
   */
  val likeTotalCount: Long = 0,
  val image: String = "",
  val thumbnail: String = "",
  val joined: Boolean = false,

  /**
   * 커뮤니티 관리자 여부.
   * 내가 관리자인 커뮤니티 여부.
   */
  val beManager: Boolean = false,

  /**
   * 부 관리자 여부.
   * 내가 부 관리자인 커뮤니티 여부.
   */
  val beSubManager: Boolean = false,

  /**
   * 커뮤니티 관리자 닉네임.
   * 관리자의 셀럽 프로필 닉네임.
   */
  val managerNickName: String = "",
  /**
   * 커뮤니티 관리자 레벨.
   * 관리자의 커뮤니티 레벨.
   */
  val managerLevel: Int = 0,

  /**
   * 커뮤니티 관리자 레벨 이미지.
   *
   * 관리자의 커뮤니티 레벨 이미지 URL.
   */
  val managerLevelImage: String = "",
  /**
   * 커뮤니티 관리자 (회원 가입된 사용자의) 뱃지.
   */
  val managerBadge: NetworkProfileBadge? = null,
  /**
   * 커뮤니티 관리자 프로필 이미지.
   * 관리자의 셀럽 프로필 이미지 URL.
   */
  val managerProfileImage: String = "",

  /**
   * 커뮤니티 승인 대기 중인 멤버 수.
   */
  val waitingMemberCount: Long = 0,

  /**
   * 커뮤니티의 폐쇄 여부.
   */
  val closed: Boolean = false,

  /**
   * 커뮤니티 열림 상태.
   */
  val isOpen: Boolean = false,

  /**
   * 셀럽(아티스트) ID.
   */
  val celebId: Long = -1L,

  /**
   * 커뮤니티 인증 여부.
   */
  val official: Boolean = false,

  /**
   * 커뮤니티 가입 조건 (PUBLIC, PRIVATE 중 하나).
   * PUBLIC인 경우 관리자의 승인 없이 즉시 가입 가능, PRIVATE인 경우 관리자의 승인(멤버 가입 요청 승인)을 받은 후 가입 가능.
   */
  val joinType: JoinType = JoinType.Private,

  /**
   * 커뮤니티 최근 활동 시간.
   * 멤버가 커뮤니티 게시물을 작성하거나 좋아요를 누는 등 커뮤니티의 활동을 한 마지막 시간.
   */
  @Serializable(with = InstantSerializer::class)
  val latestActionTime: DateTime = ZeroIds.zeroId,

  /**
   * 멤버 가입 실패한 이후 다시 가입을 신청할 수 있는 시간.
   */
  val memberWaitCount: Long = 0L,

  /**
   * 셀럽명
   */
  val celebName: String = "",

  /**
   * 셀럽 성별
   */
  val celebGender: ArtistGender = ArtistGender.Male,

  /**
   * 커뮤니티의 즐겨찾기 순서.
   */
  val favoriteOrder: Int = 0,

  /**
   * 커뮤니티의 태그 아이템 여부
   */
  val tagId: Boolean = false,

  /**
   * 커뮤니티의 태그 아이템 여부
   */
  val tag: Boolean = false,

  /**
   * 출석 여부
   */
  val isAttended: Boolean = false,

  /**
   * 출석 타입
   */
  val myAttendanceType: NetworkCommunityAttendanceMoodType = NetworkCommunityAttendanceMoodType.Positive
)
