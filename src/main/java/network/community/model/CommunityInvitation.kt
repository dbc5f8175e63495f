/*
 * Declares a seven-field serializable model with a default for every property, encoded and decoded
 * by NetworkCommunityInvitationSerializer.
 */
package network.community.model

import ids.ZeroIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as DateTime

/**
 * Three properties use serial names that differ from their own: celebCommunityId feeds
 * communityId, groupName feeds artistGroupName and totalCount feeds memberCount.
 */
@Serializable(with = NetworkCommunityInvitationSerializer::class)
data class NetworkCommunityInvitation  constructor(

    @SerialName("artistName")
     val artistName: String = "",

    @SerialName("celebCommunityId")
     val communityId: Int = 0,

    @SerialName("groupName")
     val artistGroupName: String = "",

    @SerialName("id")
     val id: Long = -1L,

    @SerialName("latestActionDateTime")
     val latestActionDateTime: DateTime = ZeroIds.zeroId,

    @SerialName("totalCount")
     val memberCount: Long = 0L,

    @SerialName("name")
     val name: String = ""
) {
    companion object
}
