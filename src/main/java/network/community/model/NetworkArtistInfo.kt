/*
 * Bundles an artist detail, a member list and a group member, each with an empty default;
 * ArtistInfoSerializer reads and writes it.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = ArtistInfoSerializer::class)
data class NetworkArtistInfo(
    val artistDetailInfo: NetworkArtistDetailInfo = NetworkArtistDetailInfo(),
    val artistMembers: List<NetworkArtistMember> = emptyList(),
    val groupMember: NetworkArtistMember = NetworkArtistMember()
)
