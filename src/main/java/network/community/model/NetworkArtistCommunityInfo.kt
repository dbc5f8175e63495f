/*
 * Holds a list of NetworkCommunity entries and a Long total member count, each defaulting to empty
 * or zero, with equality, hashing and text output written out by hand. Serialization is routed to
 * NetworkArtistCommunityInfoSerializer rather than a generated serializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkArtistCommunityInfoSerializer::class)
public class NetworkArtistCommunityInfo(
    public val communities: List<NetworkCommunity> = emptyList(),
    public val communityTotalMember: Long = 0L,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkArtistCommunityInfo) return false
    if (communities != other.communities) return false
    if (communityTotalMember != other.communityTotalMember) return false
    return true
  }

  /**
   * Folds both fields with the usual multiply-by-31 step, so any two instances that equals treats
   * as equal also hash the same.
   */
  override fun hashCode(): Int {
    var result = communities.hashCode()
    result = 31 * result + communityTotalMember.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("NetworkArtistCommunityInfo(")
    append("communities=")
    append(communities)
    append(", ")
    append("communityTotalMember=")
    append(communityTotalMember)
    append(")")
  }

  public companion object {
  }
}
