/*
 * Holds one user invited to a community, read and written by
 * NetworkCommunityInvitedUserSerializer. A missing field decodes to its default: ids -1, level 0,
 * strings empty and status Inviting.
 */
package network.community.model

import serialization.InstantSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

/**
 * Only badge may be null. inviteTime goes through InstantSerializer and falls back to
 * ZeroIds.zeroId.
 */
@Serializable(with = NetworkCommunityInvitedUserSerializer::class)
public data class NetworkCommunityInvitedUser(
  val invitationId: Long = -1,
  val userId: Long = -1L,
  val level: Int = 0,
  val communityId: Long = -1L,
  val status: InvitedUserStatus = InvitedUserStatus.Inviting,
  val levelImageUrl: String = "",
  val profileImageUrl: String = "",
  val nickname: String = "",

  @Serializable(with = InstantSerializer::class)
  val inviteTime: DateTime = ZeroIds.zeroId,

  /**
   * 커뮤니티에 초대된 사용자 (회원 가입된 사용자의) 뱃지.
   */
  val badge: NetworkProfileBadge? = null,

  val cursor: String = ""
)
