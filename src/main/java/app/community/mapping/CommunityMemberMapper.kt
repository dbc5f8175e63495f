/*
 * Maps a network member entry to a domain member item through asCommunityMemberItem.
 */
package app.community.mapping

import mapper.asCommunityMemberItem
import network.community.model.NetworkCommunityMemberItem

internal object CommunityMemberMapper {
  suspend operator fun invoke(member: NetworkCommunityMemberItem) = member.asCommunityMemberItem()
}
