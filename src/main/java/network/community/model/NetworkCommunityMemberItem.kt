/*
 * Network model of one community member entry, converted to and from the wire by
 * NetworkCommunityMemberItemSerializer instead of a plugin-generated serializer.
 */
package network.community.model

import serialization.InstantSerializer

import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge
import kotlinx.datetime.Instant

/**
 * Every property has a default, so any of them may be missing from input. memberId and countryId
 * default to -1L, voteCount and level default to 0, and badge is the only nullable property.
 */
@Serializable(with = NetworkCommunityMemberItemSerializer::class)
data class NetworkCommunityMemberItem(
    val memberId: Long = -1L,
    val grade: MemberGrade = MemberGrade.Guest,
    @Serializable(with = InstantSerializer::class)
    val joinTime: Instant = ZeroIds.zeroId,
    val status: JoinStatus = JoinStatus.Waiting,
    @Serializable(with = InstantSerializer::class)
    val statusChangeTime: Instant = ZeroIds.zeroId,
    val nickName: String = "",
    val profileImage: String = "",
    val level: Int = 0,
    val levelImage: String = "",
    val badge: NetworkProfileBadge? = null,
    val countryId: Long = -1L,
    val voteCount: Long = 0,
    val beManager: Boolean = false,
    val mine: Boolean = false,
    val cursor: String = ""
) {
    /**
     * The empty companion gives the type a Companion that extension functions can be declared on.
     */
    companion object
}
