/*
 * Three artist kinds, Solo, Group and Member, whose wire codes run 0 to 2 in declaration order.
 */
package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityArtistTypeSerializer).
@Serializable(with = NetworkCommunityArtistTypeSerializer::class)
enum class NetworkCommunityArtistType(val code: Int) {
    Solo(0),
    Group(1),
    Member(2)
}
